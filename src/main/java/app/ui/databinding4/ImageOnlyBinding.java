/*
 * Abstract base for bindings of an image layout. It keeps the icon view as a public field. The
 * static inflate methods build an instance from layoutId13 and use either a given component or
 * DataBindingUtil's default one.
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

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final ImageView iconView;

    /**
     * The local field count passes straight to ViewDataBinding before iconView is assigned.
     */
    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    @Deprecated
    public static ImageOnlyBinding inflateDeprecated(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type.
        return (ImageOnlyBinding)inflateInternal(inflater, LayoutIds.layoutId13, parent, attachToParent, component);
    }

    public static ImageOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflateDeprecated(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());}
}
