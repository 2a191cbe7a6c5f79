/*
 * Abstract binding that exposes an icon image view and its frame container as final fields.
 * Instances come from inflate, which inflates LayoutIds.layoutIcon through the data binding
 * library and returns the binding created for that layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lifecycle3.LayoutIds;

public abstract class ImageBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final FrameLayout container;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , AppCompatImageView iconView
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
    }

    /**
     * This short form uses DataBindingUtil's default binding component, and root and attachToRoot
     * keep their LayoutInflater meanings.
     */
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ImageBinding>inflateInternal(inflater, LayoutIds.layoutIcon, root, attachToRoot, bindingComponent);
    }
}
