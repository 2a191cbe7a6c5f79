/*
 * Concrete binding for a layout with three TextViews: mapBindings fills a four-slot array, slots
 * one to three go to the TripleTextBinding constructor in id order and slot zero becomes the root
 * ConstraintLayout. The constructor's invalidateAll sets mDirtyFlags and schedules a rebind;
 * executeBindings only clears the flags, after which hasPendingBindings returns false.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class TripleTextBindingImpl extends TripleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tripleFirstText, 1);
        sViewsWithIds.put(ViewIds.tripleSecondText, 2);
        sViewsWithIds.put(ViewIds.tripleThirdText, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TripleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus ViewIds.tripleFirstText, tripleSecondText and tripleThirdText at
        // slots 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TripleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with 0x1
        // and queuing the first rebind.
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
            // Any non-zero value counts, so both the initial all-ones value and 0x1 report pending
            // work.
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
    // Non-zero while a rebind is pending.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
