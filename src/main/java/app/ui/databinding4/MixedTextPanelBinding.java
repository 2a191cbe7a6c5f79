/*
 * Abstract data binding for LayoutIds.mixedTextPanel exposing a title TextView, the action Button,
 * the RelativeLayout container and the TextMixedView. MixedTextPanelBindingImpl calls the
 * constructor with views picked from its bindings array by slot, and the constructor keeps four of
 * them after ViewDataBinding has taken the component, root and local field count. inflate adds
 * DataBindingUtil's default component and delegates to inflateWithComponent, which inflates via
 * ViewDataBinding.inflateInternal.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.TextMixedView;

import app.resource.ids3.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class MixedTextPanelBinding extends ViewDataBinding {

    public final TextView titleText;

    public final Button actionButton;

    public final RelativeLayout container;

    public final TextMixedView mixedText;

    public MixedTextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, TextView countText, LinearLayout contentLayout,
            Button actionButton, RelativeLayout container, TextMixedView mixedText,
            ImageView totalIcon, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleText is filled from the countText parameter; in MixedTextPanelBindingImpl that
        // argument is bindings[6], the view with id ViewIds.panelTitle.
        this.titleText = countText;
        this.actionButton = actionButton;
        this.container = container;
        this.mixedText = mixedText;
    }

    @Deprecated
    public static MixedTextPanelBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (MixedTextPanelBinding)ViewDataBinding.<MixedTextPanelBinding>inflateInternal(inflater,
                LayoutIds.mixedTextPanel, root, attachToRoot, component);
    }

    public static MixedTextPanelBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
