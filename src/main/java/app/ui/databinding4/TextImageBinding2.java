/*
 * Abstract base for a layout with two text views and two image views. Of these, titleView and
 * iconView are kept as public fields. The static inflate methods build an instance from
 * layoutId12, using either a given component or DataBindingUtil's default one.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resource.ids3.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class TextImageBinding2 extends ViewDataBinding {
    public final TextView titleView;

    public final ImageView iconView;

    /**
     * The parameter order is what subclasses such as LayoutBinding9 must match when they pass
     * views by slot.
     */
    public TextImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , ImageView actionView
        , ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    @Deprecated
    public static TextImageBinding2 inflateDeprecated(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // Throws ClassCastException if the inflated binding is not a TextImageBinding2.
        return (TextImageBinding2)inflateInternal(inflater, LayoutIds.layoutId12, parent, attachToParent, component);
    }

    public static TextImageBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Supplies DataBindingUtil's current default component.
        return inflateDeprecated(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());}
}
