/*
 * Abstract binding for the list layout. It holds the recycler and toolbar views and creates
 * instances by inflating LayoutIds.listLayout through ViewDataBinding.inflateInternal.
 */
package app.databinding.layout3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.databinding.ids.LayoutIds;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextToolbar toolbar;

    /**
     * Only recyclerView and toolbar are kept in fields. The button and inset-view arguments are
     * accepted but dropped.
     */
    public ListBinding(Object bindingComponent, View root, int localFieldCount,
                  View buttonView, RecyclerView recyclerView, AutoInsetView insetView, TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to ListBinding, so the inflated layout has to produce a ListBinding
        // subclass.
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.listLayout, root, attachToRoot, bindingComponent);
    }
}
