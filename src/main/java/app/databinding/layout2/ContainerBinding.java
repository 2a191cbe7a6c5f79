/*
 * Declares the typed fields for the container layout's root and frame, plus the static entry point
 * that inflates it. inflate supplies the default DataBindingComponent and delegates to
 * inflateInternal, which has ViewDataBinding inflate LayoutRes.layoutItemContainer and casts the
 * result.
 */
package app.databinding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.autosize.LayoutRes;
import androidx.databinding.DataBindingUtil;

public abstract class ContainerBinding extends ViewDataBinding {
	/* INSTANCE */
	public final FrameLayout frameView;
	public final ConstraintLayout rootLayout;

	/* C */
	public ContainerBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
		super(obj, view, i);
		this.frameView = frameLayout;
		this.rootLayout = constraintLayout;
	}

	public static ContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContainerBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		// The cast holds only when the binding created for layoutItemContainer extends
		// ContainerBinding; z is forwarded unchanged as the attach-to-parent flag.
		return (ContainerBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.layoutItemContainer, viewGroup, z, obj);
	}
}
