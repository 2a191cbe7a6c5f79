/*
 * Concrete LoadingBaseBinding with no variables or expressions. It maps three views by resource
 * id, passes them to the base constructor and tracks only whether a rebind is pending.
 * invalidateAll sets flag 0x1 and requests a rebind; executeBindings does nothing but clear the
 * flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingLayoutBinding extends LoadingBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; actionButton, progressView and tipView fill slots 1 to 3 by resource
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.lifecycle3.ResIds.actionButton, 1);
        sViewsWithIds.put(app.lifecycle3.ResIds.progressView, 2);
        sViewsWithIds.put(app.lifecycle3.ResIds.tipView, 3);
    }

    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public LoadingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoadingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the base as FrameLayouts and slot 3 as a ProgressBar. The views with
        // those ids must have those types, or the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With nothing to bind, a single bit is enough to mark the pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
