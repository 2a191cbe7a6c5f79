/*
 * Abstract base for a toolbar layout whose button and TextMixedView are kept as public fields. The
 * constructor accepts seven views from a subclass. The inflate path passes the default component
 * to inflateDeprecated, which casts the result of inflateInternal for layoutId01.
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

public abstract class ToolbarActionBinding extends ViewDataBinding {
    public final Button actionButton;

    public final TextMixedView mixedTextView;

    /**
     * Subclasses must pass the views in this order; only the first two are assigned to fields.
     */
    public ToolbarActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextMixedView mixedTextView
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
        , TextView detailView
        , LottieAnimationView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.mixedTextView = mixedTextView;
    }

    @Deprecated
    public static ToolbarActionBinding inflateDeprecated(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // Throws ClassCastException if layoutId01 yields a binding of any other type.
        return (ToolbarActionBinding)inflateInternal(inflater, LayoutIds.layoutId01, parent, attachToParent, component);
    }

    public static ToolbarActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Delegates with whatever default component DataBindingUtil holds.
        return inflateDeprecated(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());}
}
