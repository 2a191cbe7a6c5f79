/*
 * Wraps a LinearLayout container and its RecyclerView list for the linear-list layout. The static
 * inflate methods inflate LayoutIds.linearList through ViewDataBinding and cast the binding it
 * returns, while subclasses pass the two views straight to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.LayoutIds;
import androidx.databinding.DataBindingUtil;

public abstract class LinearListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView list;

    public LinearListBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.container = linearLayout;
        this.list = recyclerView;
    }

    /**
     * The cast throws ClassCastException if the layout is bound to a class outside this hierarchy;
     * z controls attaching to viewGroup.
     */
    @Deprecated
    @NonNull
    public static LinearListBinding inflateInternal(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LinearListBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.linearList, viewGroup, z, obj);
    }

    /**
     * Binds with DataBindingUtil's default component.
     */
    public static LinearListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
