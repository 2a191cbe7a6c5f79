/*
 * Gives typed access to an animation view, a ProgressBar and a message TextView of one layout, and
 * inflates that layout through the data binding runtime. inflate routes through inflateWithObject
 * with the default component. inflateWithObject passes a fixed layout id to inflateInternal and
 * casts the result.
 */
package app.binding.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class ProgressLottieBinding extends ViewDataBinding {

	public final LottieAnimationView animationView;
	public final ProgressBar progressBar;
	public final TextView messageText;

	/**
	 * The animationView parameter is stored in the field of the same name, the ProgressBar becomes
	 * progressBar and the first TextView becomes messageText.
	 */
	public ProgressLottieBinding(Object object, View view, int n, ConstraintLayout constraintLayout, LottieAnimationView animationView, ProgressBar progressBar, TextView textView, TextView textView2) {
		super(object, view, n);
		this.animationView = animationView;
		this.progressBar = progressBar;
		this.messageText = textView;
	}

	@Deprecated
	public static ProgressLottieBinding inflateWithObject(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
		return (ProgressLottieBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutId03, viewGroup, bl, object);
	}

	public static ProgressLottieBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
		return ProgressLottieBinding.inflateWithObject(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
	}
}
