/*
 * Declares typed fields for the Lottie item layout, including a LottieAnimationView. It inflates
 * LayoutRes.layoutItemLottie through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent. LottieItemBindingImpl maps the views and calls the constructor, which
 * copies chosen arguments into the eight final fields.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding {
	/* INSTANCE */
	public final ImageButton closeButton;
	public final TextView titleText;
	public final ImageView iconImage;
	public final ImageView arrowImage;
	public final LottieAnimationView lottieView;
	public final TextView counterText;
	public final FrameLayout containerFrame;
	public final ConstraintLayout rootLayout;

	/* C */
	public LottieItemBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, ImageView imageView, ImageView imageView2, LottieAnimationView lottieAnimationView, TextView textView3, FrameLayout frameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
		super(obj, view, i);
		this.closeButton = imageButton;
		// titleText takes the second TextView argument, textView2, not the first.
		this.titleText = textView2;
		this.iconImage = imageView;
		this.arrowImage = imageView2;
		this.lottieView = lottieAnimationView;
		this.counterText = textView3;
		this.containerFrame = frameLayout;
		// rootLayout takes the final argument, constraintLayout2.
		this.rootLayout = constraintLayout2;
	}

	public static LottieItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LottieItemBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		// The cast holds only when the binding created for layoutItemLottie extends
		// LottieItemBinding.
		return (LottieItemBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.layoutItemLottie, viewGroup, z, obj);
	}
}
