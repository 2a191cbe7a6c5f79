/*
 * Gives an abstract binding for the layoutAdFooter layout, which holds images, texts, a
 * LottieAnimationView, a frame and a root ConstraintLayout. The constructor keeps eight of the
 * views as public final fields. The static inflate methods inflate the layout with
 * ViewDataBinding.inflateInternal and cast to this type, and the non-deprecated one fills in
 * DataBindingUtil's default component.
 */
package app.ui.binding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.res.AdLayoutResources;
import androidx.databinding.DataBindingUtil;

public abstract class LottieAdLayoutBinding extends ViewDataBinding {

	public final ImageView bannerImage;

	public final TextView titleText;

	public final ImageView iconImage;

	public final ImageView coverImage;

	public final LottieAnimationView lottieView;

	public final TextView subtitleText;

	public final FrameLayout container;

	public final ConstraintLayout rootLayout;

	/**
	 * The constructor takes ten views. labelText and contentLayout are accepted, but no field
	 * holds them, so callers reach only the other eight.
	 */
	public LottieAdLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText,
									ImageView bannerImage, TextView titleText, ImageView iconImage, ImageView coverImage, LottieAnimationView lottieView,
									TextView subtitleText, FrameLayout container, ConstraintLayout contentLayout, ConstraintLayout rootLayout) {

		super(bindingComponent, root, localFieldCount);

		this.bannerImage = bannerImage;
		this.titleText = titleText;

		this.iconImage = iconImage;
		this.coverImage = coverImage;

		this.lottieView = lottieView;
		this.subtitleText = subtitleText;

		this.container = container;
		this.rootLayout = rootLayout;
	}

	@Deprecated
	public static LottieAdLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
															 boolean attachToRoot, Object component) {

		// The result is cast to LottieAdLayoutBinding, so the binding registered for
		// layoutAdFooter must be this type or a subclass. Otherwise a ClassCastException is
		// thrown.
		return (LottieAdLayoutBinding) ViewDataBinding.inflateInternal(inflater, AdLayoutResources.layoutAdFooter, root, attachToRoot, component);
	}

	public static LottieAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

		// Same as inflateWithComponent, using the default component from DataBindingUtil.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
