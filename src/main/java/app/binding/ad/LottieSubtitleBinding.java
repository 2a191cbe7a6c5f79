/*
 * Holds typed handles to an animation view, a root ConstraintLayout and two TextViews of one
 * layout. It inflates that layout through ViewDataBinding.inflateInternal with a fixed layout id.
 * Both factories end in the same call, and inflate only chooses the component. The constructor
 * stores the views it is given and forwards object, view and n to ViewDataBinding.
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

public abstract class LottieSubtitleBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The two TextView arguments are told apart only by position: the first is stored as
     * titleText, the second as subtitleText.
     */
    public LottieSubtitleBinding(Object object, View view, int n, TextView textView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, TextView textView2) {
        super(object, view, n);
        this.titleText = textView;
        this.animationView = lottieAnimationView;
        this.rootLayout = constraintLayout;
        this.subtitleText = textView2;
    }

    @Deprecated
    public static LottieSubtitleBinding inflateWithObject(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // bl decides whether the inflated view is attached to viewGroup. The cast throws
        // ClassCastException if the layout id produces a different binding type.
        return (LottieSubtitleBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layoutId01, viewGroup, bl, object);
    }

    /**
     * Passes the component from DataBindingUtil.getDefaultComponent(). Callers that need a different component go
     * through the deprecated inflateWithObject.
     */
    public static LottieSubtitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        return LottieSubtitleBinding.inflateWithObject(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }
}
