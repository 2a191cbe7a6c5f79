/*
 * Binds a cash-button layout to typed view fields. The static id table tells mapBindings which
 * seven views to gather into an eight-slot array, and the second constructor casts each slot and
 * passes it to the parent. A dirty flag tracks whether a rebind is pending. Having no variables or
 * observed fields, executeBindings only clears that flag.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.ViewIds;

public class CashButtonBindingImpl extends CashButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a bindings slot from 1 to 7; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cashButtonContainer, 1);
        sViewsWithIds.put(ViewIds.cashButtonFirstText, 2);
        sViewsWithIds.put(ViewIds.cashButtonSecondText, 3);
        sViewsWithIds.put(ViewIds.cashButtonProgress, 4);
        sViewsWithIds.put(ViewIds.cashButtonThirdText, 5);
        sViewsWithIds.put(ViewIds.cashButtonActionButton, 6);
        sViewsWithIds.put(ViewIds.cashButtonImageButton, 7);
    }
    /**
     * -1 marks the binding dirty until the constructor's invalidateAll sets it to 1 and a later
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public CashButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is one root slot plus seven id slots; mapBindings fills the array by walking the
        // root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CashButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that slot is of another
        // type, e.g. slot 4 must be a CashProgressLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and calls requestRebind, which asks ViewDataBinding to
        // schedule executeBindings.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // With zero local fields nothing is observed, so every change report is declined.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
