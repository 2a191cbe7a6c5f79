/*
 * Declares the title-style Lottie binding: four public view handles and two factories that inflate
 * its layout id through the data binding runtime. LottieLayoutBindingImpl extends it and feeds the
 * constructor from its resolved-view array. inflate delegates to inflateWithObject with the
 * default component.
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

public abstract class LottieTitleBinding extends ViewDataBinding {

	public final LottieAnimationView animationView;
	public final ConstraintLayout rootLayout;
	public final TextView subtitleText;
	public final TextView titleText;

	public LottieTitleBinding(Object object, View view, int n, TextView textView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, TextView textView2) {
		super(object, view, n);
		this.titleText = textView;
		this.animationView = lottieAnimationView;
		this.rootLayout = constraintLayout;
		this.subtitleText = textView2;
	}

	@Deprecated
	public static LottieTitleBinding inflateWithObject(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
		// The cast requires the runtime to return a LottieTitleBinding for this layout id; any
		// other binding type throws ClassCastException.
		return (LottieTitleBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutId05, viewGroup, bl, object);
	}

	public static LottieTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
		return LottieTitleBinding.inflateWithObject(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
	}
}
