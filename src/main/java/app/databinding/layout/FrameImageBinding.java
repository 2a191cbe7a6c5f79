/*
 * Binding with no variables. It passes the root ConstraintLayout and two id'd views, a FrameLayout
 * and an ImageView, to AbstractFrameBinding. mDirtyFlags only records whether a pass is due:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * writing any view.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LargeResIds;

public class FrameImageBinding extends AbstractFrameBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * largeResId56 fills slot 1 (the FrameLayout) and largeResId04 fills slot 2 (the ImageView).
     * Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LargeResIds.largeResId56, 1);
        sViewsWithIds.put(LargeResIds.largeResId04, 2);
    }

    public long mDirtyFlags = -1L;

    public FrameImageBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public FrameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the plain tag on the root ConstraintLayout before setRootTag attaches this
        // binding to root.
        this.constraintRoot.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so executeBindings has nothing to bind.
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
