/*
 * Binds a five-view layout that has no variables. The first constructor has mapBindings fill a
 * five-slot array from the root, using sViewsWithIds for slots 1 to 4, and hands it to the second
 * constructor, which casts each slot to the view type the AdInfoBinding constructor expects. The
 * lock-guarded dirtyFlags field is the only state. Since executeBindings has nothing to apply, it
 * just clears the flags, so hasPendingBindings reports true from construction until the first
 * rebind runs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewIds;

public class AdManager extends AdInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed, and the
     * constructor takes it as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewId63, 1);
        sViewsWithIds.put(ViewIds.viewId43, 2);
        sViewsWithIds.put(ViewIds.viewId27, 3);
        sViewsWithIds.put(ViewIds.viewId39, 4);
    }

    public AdManager(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Starts at -1, with every bit set, so a fresh binding counts as pending; invalidateAll sets
     * it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public AdManager(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]);

        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
