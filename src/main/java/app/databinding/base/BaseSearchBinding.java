/*
 * Abstract data-binding base for a search header that holds its close button, title, icon and
 * subtitle views. Its static factories inflate the layout given by LayoutResources.framePairLayout
 * and cast the returned binding to this type.
 */
package app.databinding.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutResources;
import androidx.databinding.DataBindingUtil;

public abstract class BaseSearchBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton
            , TextView titleView
            , ImageView iconView
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    @Deprecated
    public static BaseSearchBinding inflateWithTag(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for that layout is a BaseSearchBinding;
        // any other binding type throws ClassCastException here.
        return (BaseSearchBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.framePairLayout, root, attachToRoot, component);
    }

    public static BaseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil, which is null when none
        // has been set.
        return inflateWithTag(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
