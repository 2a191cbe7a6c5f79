/*
 * Declares an abstract binding for a toolbar-and-list screen that exposes the RecyclerView and
 * TextToolbar. Its static methods inflate LayoutIds.new_ten_sleep_fragment_history for callers.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids2.LayoutIds;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Base for bindings of LayoutIds.new_ten_sleep_fragment_history. Of the views handed in, only recyclerView and
 * toolbar are kept as fields.
 */
public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextToolbar toolbar;

    /**
     * arg3 goes to ViewDataBinding as the number of observed fields; ToolbarListHomeBinding passes
     * 0.
     */
    public ToolbarRecyclerBinding(Object dataBindingComponent, View root, int arg3, View stateBarView, RecyclerView recyclerView, AutoInsetView inset, TextToolbar toolbar) {
        super(dataBindingComponent, root, arg3);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The result is cast, so the layout must bind to a subclass of this class, such as
     * ToolbarListHomeBinding; any other type throws ClassCastException.
     */
    @Deprecated
    public static ToolbarRecyclerBinding inflateWithComponent(LayoutInflater arg1, ViewGroup arg2, boolean arg3, Object dataBindingComponent) {
        return (ToolbarRecyclerBinding) ViewDataBinding.inflateInternal(arg1, LayoutIds.new_ten_sleep_fragment_history, arg2, arg3, dataBindingComponent);
    }

    public static ToolbarRecyclerBinding inflate(LayoutInflater arg1, ViewGroup arg2, boolean arg3) {
        // Passes DataBindingUtil's default component.
        return ToolbarRecyclerBinding.inflateWithComponent(arg1, arg2, arg3, DataBindingUtil.getDefaultComponent());
    }

    /** These layouts bind no variable through this path; setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unhandled.
        return false;
    }
}
