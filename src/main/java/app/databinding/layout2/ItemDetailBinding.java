/*
 * Declares typed fields for seven child views and the root of the item detail layout, and inflates
 * it. inflate passes the default DataBindingComponent to inflateInternal, which inflates
 * LayoutRes.layoutItemFrame through ViewDataBinding and casts the result. ItemDetailBindingImpl
 * builds the view array and calls the constructor, which stores each argument in its field.
 */
package app.databinding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.autosize.LayoutRes;
import androidx.databinding.DataBindingUtil;

public abstract class ItemDetailBinding extends ViewDataBinding {
	/* INSTANCES */
	public final TextView titleText;
	public final ImageButton closeButton;
	public final TextView subtitleText;
	public final ImageView iconImage;
	public final ImageView arrowImage;
	public final TextView counterText;
	public final FrameLayout containerFrame;
	public final ConstraintLayout rootLayout;

	/* C */
	public ItemDetailBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, ImageView imageView, ImageView imageView2, TextView textView3, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
		// Argument order matters: the three TextViews arrive as title, subtitle, then counter, and
		// the two ImageViews as icon, then arrow.
		super(obj, view, i);
		this.titleText = textView;
		this.closeButton = imageButton;
		this.subtitleText = textView2;
		this.iconImage = imageView;
		this.arrowImage = imageView2;
		this.counterText = textView3;
		this.containerFrame = frameLayout;
		this.rootLayout = constraintLayout;
	}

	public static ItemDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemDetailBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (ItemDetailBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.layoutItemFrame, viewGroup, z, obj);
	}
}
