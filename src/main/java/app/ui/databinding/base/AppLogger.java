/*
 * Binds a layout of seven views that has no bound variables. mapBindings fills an array with the
 * root at slot 0 and six views at the slots given by sViewsWithIds. The constructor hands those
 * six to the superclass and keeps the root. The only state is mDirtyFlags, guarded by this
 * object's lock: invalidateAll sets it and executeBindings just clears it.
 */
package app.ui.databinding.base;

import app.ad.binding.AdRelativeBaseBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feature.ui.module.ad.ModuleIds;
import androidx.databinding.DataBindingComponent;

public class AppLogger extends AdRelativeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * why mapBindings is asked for 7 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ModuleIds.cl_dialog_huge_content, 1);
        sViewsWithIds.put(ModuleIds.tv_dialog_huge_redpack_title, 2);
        sViewsWithIds.put(ModuleIds.tv_dialog_huge_redpack_reward, 3);
        sViewsWithIds.put(ModuleIds.tv_dialog_huge_redpack_unit, 4);
        sViewsWithIds.put(ModuleIds.rl_dialog_huge_continue, 5);
        sViewsWithIds.put(ModuleIds.iv_dialog_huge_image, 6);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootConstraintLayout;

    public AppLogger(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppLogger(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not in slot order; pairing a slot
        // with the wrong view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mRootConstraintLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag once the view is captured, then setRootTag stores this binding on
        // root.
        this.mRootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is all a rebind does.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
