/*
 * Binds a button-panel layout to typed view fields. The static id table tells mapBindings which
 * views to collect into a six-slot array, and the second constructor hands those slots to the
 * parent. The dirty-flag methods then report and clear pending work. The layout has no variables
 * or observed fields, so executeBindings only clears the flag and a rebind never touches a view.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.ViewIds;

public class ButtonPanelBindingImpl extends ButtonPanelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * five ids fill slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.buttonPanelFirstImage, 1);
        sViewsWithIds.put(ViewIds.buttonPanelSecondImage, 2);
        sViewsWithIds.put(ViewIds.buttonPanelFirstText, 3);
        sViewsWithIds.put(ViewIds.buttonPanelSecondText, 4);
        sViewsWithIds.put(ViewIds.buttonPanelThirdImage, 5);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true before the first invalidateAll or
     * executeBindings; only zero counts as clean.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ButtonPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 must cover the root slot plus the highest index in sViewsWithIds (5), or the
        // array reads in the next constructor would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ButtonPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not index order: slot 2 is passed first and
        // slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
