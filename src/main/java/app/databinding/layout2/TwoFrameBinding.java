/*
 * Declares a binding with left and right FrameLayout fields. Its static inflate passes the default
 * DataBindingComponent to inflateInternal, which inflates LayoutRes.layoutItemDetail through
 * ViewDataBinding and casts the result to TwoFrameBinding.
 */
package app.databinding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.autosize.LayoutRes;
import androidx.databinding.DataBindingUtil;

public abstract class TwoFrameBinding extends ViewDataBinding {
	/* INSTANCES */
	public final FrameLayout leftFrame;
	public final FrameLayout rightFrame;

	/* C */
	public TwoFrameBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2) {
		super(obj, view, i);
		// leftFrame takes the first FrameLayout argument and rightFrame the second, so swapping
		// callers' arguments swaps the fields.
		this.leftFrame = frameLayout;
		this.rightFrame = frameLayout2;
	}

	public static TwoFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TwoFrameBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (TwoFrameBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.layoutItemDetail, viewGroup, z, obj);
	}
}
