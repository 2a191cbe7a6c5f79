/*
 * Concrete binding for the mixed text panel: mapBindings fills a nine-slot array, slots one to
 * eight go to the MixedTextPanelBinding constructor by type and slot zero is kept as the root
 * ConstraintLayout. Rebinding only moves mDirtyFlags: the constructor's invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings then reports false.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class MixedTextPanelBindingImpl extends MixedTextPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.panelAnimation, 1);
        sViewsWithIds.put(ViewIds.panelContent, 2);
        sViewsWithIds.put(ViewIds.panelMixedText, 3);
        sViewsWithIds.put(ViewIds.panelButton, 4);
        sViewsWithIds.put(ViewIds.panelContainer, 5);
        sViewsWithIds.put(ViewIds.panelTitle, 6);
        sViewsWithIds.put(ViewIds.panelTotalIcon, 7);
        sViewsWithIds.put(ViewIds.panelTotalText, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MixedTextPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 sizes the array as one root slot plus the eight ids in sViewsWithIds; a slot whose id
        // is absent from the tree stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MixedTextPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the MixedTextPanelBinding constructor, e.g. bindings[4] from
        // ViewIds.panelButton becomes actionButton and bindings[5] from ViewIds.panelContainer
        // becomes container.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lc.main.widgets.TextMixedView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binding library used to find the root, then setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so hasPendingBindings sees it; requestRebind then schedules
                // executeBindings.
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
