/*
 * Connects a ConstraintLayout root and two TextViews to MultiImageBinding. mapBindings finds the
 * title and subtitle views by id and stores them in slots 1 and 2, and the array constructor
 * passes them to the superclass. After that, a single dirty flag tracks pending work:
 * invalidateAll sets it, and executeBindings clears it without changing either text.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids3.ViewIds;

public class LayoutBinding15 extends MultiImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 for the two ids. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.multiTitleText, 1);
        sViewsWithIds.put(ViewIds.multiSubtitleText, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public LayoutBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots are the root plus the two ids, and there are no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Here the slot order matches the superclass order: title is slot 1, subtitle is slot 2.
        // Each slot is cast to TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root's binding tag after lookup.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind once all fields exist.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
