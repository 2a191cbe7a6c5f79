/*
 * Abstract binding that exposes a linear container and a toolbar, obtained by inflating
 * LayoutIds.layoutActivity through inflate. It has the same two fields as
 * LinearToolbarLayoutBinding but, unlike that class, provides its own inflate entry points.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lifecycle3.LayoutIds;

public abstract class LinearToolbarBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final Toolbar toolbar;

    public LinearToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , LinearLayout container
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public static LinearToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both overloads end here, and the binding component passes through to inflateInternal
     * unchanged.
     */
    @Deprecated
    public static LinearToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<LinearToolbarBinding>inflateInternal(inflater, LayoutIds.layoutActivity, root, attachToRoot, bindingComponent);
    }
}
