/*
 * Concrete binding for a layout with two frames and an image, passed to SplitContainerBinding,
 * plus the root ConstraintLayout kept here. mapBindings fills a four-slot array from the static id
 * table, with the root in slot 0. The constructor casts the slots into the superclass argument
 * order, which differs from the table order. With no variables, mDirtyFlags under the lock on this
 * is the only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.LargeResIds;

public class ImagePanelBindingImpl extends SplitContainerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(LargeResIds.secondaryFrame, 1);
        sViewsWithIds.put(LargeResIds.primaryFrame, 2);
        // The constructor takes these in a different order: primaryFrame in slot 2 is passed
        // first, splitImage in slot 3 second and secondaryFrame in slot 1 third. Swapping slots
        // below would hand the wrong view to the superclass.
        sViewsWithIds.put(LargeResIds.splitImage, 3);
    }
    /**
     * Set to -1, with every bit set, so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImagePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImagePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
