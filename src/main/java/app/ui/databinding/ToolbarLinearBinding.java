package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.browser.shell.ui.R;

/**
 * Binding for the linear_toolbar layout. It has no variables, so a pass only clears the pending
 * flag.
 */
public class ToolbarLinearBinding extends LinearToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id label_view is mapped into slot 1, which is passed as toolbar.
        sViewsWithIds.put(R.id.label_view, 1);
    }
    public long mDirtyFlags = -1;

    public ToolbarLinearBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Two slots: 0 is the container, 1 is the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ToolbarLinearBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent,root,0
                ,(LinearLayout) bindings[0]
                ,(androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // views
        this.container.setTag(null);
        setRootTag(root);
        // invalidate my flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a pass is pending. hasPendingBindings stays true until
            // executeBindings runs.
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
        // There are no observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
