/*
 * Binds the cash-progress layout, whose root and six id-tagged views are located once by
 * mapBindings and handed to the base class. The layout has no variables or observables, so the
 * binding state is just mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding.cashprogress;

import android.view.View;

import app.resource.ids4.ViewIds;

public class CashProgressBinding extends CashProgressBaseBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root view, so view indices start at 1; each number is the slot where
        // mapBindings places that view in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.progressContainer, 1);
        sViewsWithIds.put(ViewIds.progressSubtitle, 2);
        sViewsWithIds.put(ViewIds.viewSubTitle, 3);
        sViewsWithIds.put(ViewIds.progressLayout, 4);
        sViewsWithIds.put(ViewIds.getButton, 5);
        sViewsWithIds.put(ViewIds.closeButton, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CashProgressBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 sizes the array for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CashProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view behind its slot, e.g. slot 6 is the closeButton id and is
        // cast to AppCompatImageButton; renumbering sViewsWithIds without changing these casts
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all 64 bits set; this leaves it at 1 until executeBindings
                // zeroes it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (localFieldCount is 0), so no field change ever triggers a
        // rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
