/*
 * Abstract data binding for the layout LayoutIds.iconMixedText that exposes an icon, a title, an
 * action button and a TextMixedView as public final fields. The constructor hands the component,
 * root view and local field count to ViewDataBinding, then keeps those four views from its
 * arguments. inflate supplies DataBindingUtil's default component and delegates to
 * inflateWithComponent, which asks ViewDataBinding.inflateInternal to inflate the layout and casts
 * the result to this type.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.TextMixedView;

import app.resource.ids3.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class IconMixedTextBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;

    public final Button actionButton;

    public final TextMixedView mixedText;

    /**
     * Called by a concrete subclass with views already found in the inflated layout; the fields
     * are final, so this is the only place they are set.
     */
    public IconMixedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView div, ImageView iconImage, TextView titleText,
            Button actionButton, LottieAnimationView scrollButton, TextMixedView mixedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.mixedText = mixedText;
    }

    @Deprecated
    public static IconMixedTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (IconMixedTextBinding)ViewDataBinding.<IconMixedTextBinding>inflateInternal(inflater,
                LayoutIds.iconMixedText, root, attachToRoot, component);
    }

    public static IconMixedTextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
