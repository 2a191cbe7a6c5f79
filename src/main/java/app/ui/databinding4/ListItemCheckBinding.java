/*
 * Abstract base for a list row layout with a check box, an icon and several text views. The
 * constructor takes ten views from a subclass and keeps five of them as public fields for callers.
 * The inflate path forwards to inflateDeprecated, which casts the result of inflateInternal for
 * layoutId02.
 */
package app.ui.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.resource.ids3.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class ListItemCheckBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    public ListItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerView
        , AppCompatCheckBox checkBox
        , TextView labelView
        , ImageView iconView
        , ImageView startButton
        , TextView titleView
        , TextView textContentView
        , TextView subtitleView
        , TextView detailView
        , TextView summaryView
        ) {
        // The local field count passes to ViewDataBinding first; the five stored fields are
        // assigned after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @Deprecated
    public static ListItemCheckBinding inflateDeprecated(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // Throws ClassCastException if layoutId02 yields a binding of any other type.
        return (ListItemCheckBinding)inflateInternal(inflater, LayoutIds.layoutId02, parent, attachToParent, component);
    }

    public static ListItemCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Uses DataBindingUtil' default component; pass one explicitly through inflateDeprecated
        // instead.
        return inflateDeprecated(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());}
}
