/*
 * Abstract binding for the header-toolbar layout, which holds a CommonHeaderToolbar and an
 * included ad-status layout exposed as the content binding. The static factories inflate the
 * layout by resource id through ViewDataBinding.inflateInternal and cast the returned binding to
 * this type.
 */
package app.ui.databinding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import app.res.ids5.LayoutIds;

public abstract class HeaderToolbarBinding extends ViewDataBinding {
    public final AdStatusBinding content;
    public final ConstraintLayout root;
    public final CommonHeaderToolbar toolbar;
    /**
     * The included layout arrives already bound, so callers reach its views and view model through
     * content.
     */
    public HeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AdStatusBinding content, ConstraintLayout rootSub, CommonHeaderToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.root = rootSub;
        this.toolbar = toolbar;
    }
    @Deprecated
    @NonNull
    public static HeaderToolbarBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HeaderToolbarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutHeaderToolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload lets a caller supply its
        // own component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
