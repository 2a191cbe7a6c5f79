/*
 * Exposes four typed view handles for one layout: a Lottie animation view, a root ConstraintLayout
 * and two TextViews. It inflates that layout through the data binding runtime. inflate fills in
 * DataBindingUtil's default component and hands off to inflateWithObject, which passes a fixed
 * layout id to inflateInternal and casts the result to this type.
 */
package app.binding.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class ItemLottieBinding extends ViewDataBinding {

	public final LottieAnimationView animationView;
	public final ConstraintLayout rootLayout;
	public final TextView subtitleText;
	public final TextView titleText;

	/**
	 * Stores the views a subclass resolved. The first TextView argument becomes titleText and the
	 * last becomes subtitleText, so callers must keep that positional order.
	 */
	public ItemLottieBinding(Object object, View view, int n, TextView textView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, TextView textView2) {
		super(object, view, n);
		this.titleText = textView;
		this.animationView = lottieAnimationView;
		this.rootLayout = constraintLayout;
		this.subtitleText = textView2;
	}

	@Deprecated
	public static ItemLottieBinding inflateWithObject(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
		return (ItemLottieBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutId04, viewGroup, bl, object);
	}

	public static ItemLottieBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
		return ItemLottieBinding.inflateWithObject(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
	}
}
