/*
 * Declares the abstract binding for the layout at LayoutIds.new_ten_sign_in_fragment_history and
 * exposes its list and toolbar views. The static inflate methods inflate that layout id and cast
 * the result to this type. The three-argument inflate uses the default binding component. The
 * class accepts no binding variables.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids2.LayoutIds;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextToolbar toolbar;

    /**
     * Passes obj, root and localFieldCount to ViewDataBinding and stores recyclerView and toolbar.
     * The subclass must pass the arguments in this exact order: a plain view, the list, the inset
     * view, then the toolbar.
     */
    public RecyclerPageBinding(Object obj, View root, int localFieldCount, View view, RecyclerView recyclerView, AutoInsetView content, TextToolbar toolbar) {
        super(obj, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so any adapters come from the default
        // component registered for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while LayoutIds.new_ten_sign_in_fragment_history is bound by a subclass of this type.
        return (RecyclerPageBinding) inflateInternal(inflater, LayoutIds.new_ten_sign_in_fragment_history, root, attachToRoot, component);
    }

    /** This layout binds no variable. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
