/*
 * Abstract binding for a card with a FrameLayout, a Lottie animation and a title TextView. The
 * inflate pair inflates LayoutIds.commonLayout through ViewDataBinding.inflateInternal and casts
 * the result; the three-argument form supplies DataBindingUtil's default component. The
 * constructor keeps three of its six view arguments in final fields.
 */
package app.ui.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ids3.LayoutIds;

public abstract class LottieCardBinding extends ViewDataBinding {


    @Deprecated
    public static LottieCardBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent,Object bindingComponent) {
        // The cast succeeds only if the binding built for this layout is a LottieCardBinding;
        // otherwise a ClassCastException is thrown.
        return (LottieCardBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.commonLayout, parent, attachToParent,bindingComponent);
    }

    public static LottieCardBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public LottieCardBinding(Object bindingComponent, View componentView, int componentId, FrameLayout frameLayout, LottieAnimationView lottieView, ImageView tipView, ConstraintLayout rootView, TextView footerView, TextView headerView) {
        super(bindingComponent, componentView, componentId);
        this.frameLayout = frameLayout;
        this.lottieView = lottieView;
        // titleView takes the last argument, headerView, not footerView.
        this.titleView = headerView;
    }
    public final FrameLayout frameLayout;
    public final LottieAnimationView lottieView;
    public final TextView titleView;

}
