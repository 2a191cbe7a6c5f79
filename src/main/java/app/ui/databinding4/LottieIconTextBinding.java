/*
 * Abstract data binding for LayoutIds.lottieIconText that keeps the Lottie animation view and the
 * title TextView passed to its constructor. inflate fills in DataBindingUtil's default component
 * and calls inflateWithComponent, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids3.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class LottieIconTextBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final TextView titleText;

    public LottieIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, ImageView menuIcon, TextView titleText,
            TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.titleText = titleText;
    }

    @Deprecated
    public static LottieIconTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal returns whatever binding the data binding library builds for this layout
        // id; the cast holds only when that binding is this class or a subclass.
        return (LottieIconTextBinding)ViewDataBinding.<LottieIconTextBinding>inflateInternal(inflater,
                LayoutIds.lottieIconText, root, attachToRoot, component);
    }

    public static LottieIconTextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
