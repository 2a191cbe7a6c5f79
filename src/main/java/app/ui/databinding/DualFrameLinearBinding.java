package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.browser.shell.ui.R;

/**
 * Binding for a linear root holding two frames. It has no variables, so a pass only clears flags.
 */
public class DualFrameLinearBinding extends DualFrameBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The frames are found by id into slots 1 and 2. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.first_frame, 1);
        sViewsWithIds.put(R.id.second_frame, 2);
    }
    public long mDirtyFlags = -1;
    // views
    public final LinearLayout rootLayout;

    public DualFrameLinearBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the root layout and the two frames.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DualFrameLinearBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent,root,0
                ,(FrameLayout) bindings[1]
                ,(FrameLayout) bindings[2]
        );
        // views
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate my flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single pending bit. executeBindings clears it without binding anything.
            mDirtyFlags = 0x1L;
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
            return false;
        }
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
