/*
 * Abstract binding base for a list layout, exposing its LinearLayout container and RecyclerView as
 * final fields. Both static factories end in ViewDataBinding.inflateInternal with one fixed layout
 * id taken from LayoutIds.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.res2.LayoutIds;

import androidx.databinding.DataBindingUtil;

/**
 * 绑定类：列表布局
 */
public abstract class ListBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final RecyclerView listView;

    /**
     * Both view arguments are stored as given; ViewDataBinding receives only component, root and
     * field count.
     */
    public ListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.listView = listView;
    }

    /**
     * attachToRoot follows LayoutInflater, so when it is true the inflated view is added to root.
     * inflateInternal returns the binding created for that layout, typed as ListBinding.
     */
    @Deprecated
    public static ListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fragment_withdraw_coin_history, the layout the com.test.withdraw mapper binds to this class.
        return inflateInternal(inflater, LayoutIds.fragment_withdraw_coin_history, root, attachToRoot, bindingComponent);
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent, using the default component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
