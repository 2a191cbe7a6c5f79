/*
 * Concrete binding for the step progress layout. It maps a three-slot view array, keeps slot 0 as
 * rootLayout, forwards slots 1 and 2, then invalidates itself. With nothing to bind, the dirty
 * flag only records whether executeBindings has run since the last invalidateAll.
 */
package app.res.binding.step;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids4.ViewIds;

public class StepProgressBindingImpl extends StepProgressBinding {

    // others fields
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * frameViewId lands in slot 1, which is passed as the text view, and containerViewId in slot
     * 2, which is passed as the VerticalProgress.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // runtime fields
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.frameViewId, 1);
        sViewsWithIds.put(ViewIds.containerViewId, 2);
    }

    public StepProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public StepProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.mc.cpyr.walk_run.module_step.view.VerticalProgress) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag and ties the binding to the root view before the first
        // invalidation.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, which here only clears the flag again.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
