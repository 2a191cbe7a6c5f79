/*
 * Binds a list layout that declares no variables and observes no fields. The constructor maps
 * three slots, passes the inner container and RecyclerView to the superclass, keeps the root
 * LinearLayout as listContainer, clears its tag and calls invalidateAll. Each executeBindings pass
 * only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.mine.ViewIds;

public class RecyclerListBinding extends LinearListBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 come from these ids. Slot 0 is the root, so mapBindings is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.innerContainer, 1);
        sViewsWithIds.put(ViewIds.list, 2);
    }
    // views
    @NonNull
    public final LinearLayout listContainer;

    public long mDirtyFlags = -1;

    public RecyclerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Slot 0 holds the root view. The cast fails with ClassCastException if the layout's root
        // is not a LinearLayout.
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view here has bound values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding pending until the next executeBindings pass, which requestRebind
            // schedules.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
