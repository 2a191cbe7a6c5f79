/*
 * Concrete binding for a root LinearLayout holding a header LinearLayout and a RecyclerView, the
 * two views LinearRecyclerBinding receives. The two-argument constructor collects three slots with
 * mapBindings, sViewsWithIds putting the header at slot 1 and the list at slot 2, and the array
 * constructor casts them. No values are bound, so the dirty-flag cycle only tracks whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.ViewIds;
import androidx.databinding.DataBindingComponent;

public class RecyclerContentBinding extends LinearRecyclerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout root;

    public RecyclerContentBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 has no id entry and is cast to the root LinearLayout in the array constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public RecyclerContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (RecyclerView) objArr[2]);
        // Set to all ones, then invalidateAll replaces it with 1 and requests the first rebind, so
        // hasPendingBindings is true until that pass runs.
        this.dirtyFlags = -1;
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.headerLayout, 1);
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
