/*
 * Abstract data binding for LayoutIds.lottieText that exposes the Lottie animation view and one
 * TextView as public final fields. inflate uses DataBindingUtil's default component and calls
 * inflateWithComponent, which inflates the layout through ViewDataBinding.inflateInternal and
 * casts the result.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids3.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class LottieTextBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    /**
     * Holds the view passed in as the constructor's titleText argument, not the one passed as
     * valueText.
     */
    public final TextView labelText;

    /**
     * Subclasses supply views in this parameter order; swapping the two TextView arguments would
     * still compile but would point labelText at the other view.
     */
    public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, ConstraintLayout rootLayout, ImageView menuIcon,
            TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.labelText = titleText;
    }

    @Deprecated
    public static LottieTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (LottieTextBinding)ViewDataBinding.<LottieTextBinding>inflateInternal(inflater,
                LayoutIds.lottieText, root, attachToRoot, component);
    }

    public static LottieTextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
