/*
 * Concrete binding for the list layout. It resolves five views, four through viewIdMap and the
 * root by its tag, and stores the root as rootLayout. It keeps the usual dirty-flag cycle, but
 * executeBindings only clears the flags because nothing in this layout is bound to data.
 * setVariable and onFieldChange always return false, so no variable or observable can be attached.
 */
package app.ui.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding7.ViewIds;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public class ListLayoutBindingImpl extends ListLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the three-argument constructor: slot 1
        // (idTitle) to AutoInsetView, 2 (idIcon) to TextToolbar, 3 (idHeader) to View, 4
        // (idContent) to RecyclerView.
        viewIdMap.put(ViewIds.idTitle, 1);
        viewIdMap.put(ViewIds.idIcon, 2);
        viewIdMap.put(ViewIds.idHeader, 3);
        viewIdMap.put(ViewIds.idContent, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4, slot 0 being the root found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public ListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (RecyclerView) bindings[4], (AutoInsetView) bindings[1], (TextToolbar) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are still taken and cleared under the lock so that hasPendingBindings
            // reports false once a pass has run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
