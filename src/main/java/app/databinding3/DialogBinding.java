/*
 * Concrete binding for a dialog-style ConstraintLayout with no bound variables or expressions. It
 * maps five views by resource id, hands them to DialogButtonsBinding and keeps only dirty-flag
 * bookkeeping. invalidateAll sets bit 0x2 and requests a rebind. executeBindings just clears the
 * flags, so hasPendingBindings turns false after one pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBinding extends DialogButtonsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are filled by resource id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.lifecycle3.ResIds.menuButton, 1);
        sViewsWithIds.put(app.lifecycle3.ResIds.backButton, 2);
        sViewsWithIds.put(app.lifecycle3.ResIds.headerLayout, 3);
        sViewsWithIds.put(app.lifecycle3.ResIds.actionBar, 4);
        sViewsWithIds.put(app.lifecycle3.ResIds.contentFrame, 5);
    }

    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: actionBar (slot 4) and
        // contentFrame (slot 5) are Buttons, headerLayout (slot 3) is a Barrier, and backButton
        // (slot 2) and menuButton (slot 1) are TextViews.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Barrier) bindings[3]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

}
