/*
 * Concrete binding for the toolbar-list layout. The first constructor runs mapBindings over five
 * slots using the id table. The second casts those slots into the base-class fields and keeps slot
 * 0 as rootLayout. invalidateAll sets one dirty bit and asks for a rebind, executeBindings only
 * clears the bits, and hasPendingBindings reads them under the same lock, so the three calls agree
 * across threads.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.res3.ViewIds;

public class ListToolbarBindingImpl extends ListToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table passed to mapBindings, with slot 0 reserved for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.recyclerId, 1);
        sViewsWithIds.put(ViewIds.titleId, 2);
        sViewsWithIds.put(ViewIds.toolbarId, 3);
        sViewsWithIds.put(ViewIds.iconId, 4);
    }
    public final ConstraintLayout rootLayout;

    public ListToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (RecyclerView) bindings[4]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
            , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before the rebind request can lead to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
