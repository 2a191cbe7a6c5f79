/*
 * Abstract binding for the toolbar-over-list layout that keeps the RecyclerView and the
 * TextToolbar as fields and offers static factories. inflate supplies the default binding
 * component and delegates to inflateWithTag, which inflates LayoutIds.layoutHeader.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.res3.LayoutIds;

public abstract class ListToolbarBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public final TextToolbar toolbar;

    /**
     * The divider view and the AutoInsetView are passed in but not stored, so only recyclerList
     * and toolbar can be reached from outside.
     */
    public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RecyclerView recyclerList, AutoInsetView recyclerToolbar, TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static ListToolbarBinding inflateWithTag(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // attachToParent decides whether the inflated root is added to container. The cast
        // requires that this layout produce a ListToolbarBinding.
        return (ListToolbarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutHeader, container, attachToParent, component);
    }

    public static ListToolbarBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflateWithTag(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
