/*
 * Declares the typed holder for a list screen that exposes a RecyclerView and a TextToolbar, with
 * static inflaters for LayoutIds.layoutHeader. inflate supplies the default binding component and
 * delegates to inflateWithBindingComponent, which casts what inflateInternal returns.
 */
package app.ui.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding7.LayoutIds;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextToolbar toolbar;

    /**
     * The sections view and the AutoInsetView named iconImage are accepted but not kept; recycler
     * becomes recyclerView and the TextToolbar named titleText becomes toolbar.
     */
    public ListLayoutBinding(Object bindingComponent, View root, int localFieldCount, View sections, RecyclerView recycler, AutoInsetView iconImage, TextToolbar titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recycler;
        this.toolbar = titleText;
    }

    @NonNull
    @Deprecated
    public static ListLayoutBinding inflateWithBindingComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutHeader, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
