/*
 * Concrete binding built on BaseListBinding: mapBindings fills a ten-slot array, slots one to nine
 * go to the BaseListBinding constructor in a fixed order and slot zero is kept as the root
 * ConstraintLayout. Rebinding is driven only by mDirtyFlags: the constructor's invalidateAll sets
 * one bit and schedules a rebind, executeBindings clears the flags, and hasPendingBindings reports
 * whether any bit is still set.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class RecyclerPanelBindingImpl extends BaseListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.listLeadingIcon, 1);
        sViewsWithIds.put(ViewIds.listTitleText, 2);
        sViewsWithIds.put(ViewIds.listInfoIcon, 3);
        sViewsWithIds.put(ViewIds.listLabelText, 4);
        sViewsWithIds.put(ViewIds.listValueText, 5);
        sViewsWithIds.put(ViewIds.listDescText, 6);
        sViewsWithIds.put(ViewIds.listHintText, 7);
        sViewsWithIds.put(ViewIds.listFooterText, 8);
        sViewsWithIds.put(ViewIds.listRecycler, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the root slot plus the nine ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RecyclerPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot, e.g. bindings[9] is
        // ViewIds.listRecycler and is cast to RecyclerView, while bindings[1] and bindings[3] are
        // cast to ImageView; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The local field count passed up is 0, so no observable is tracked and there is no change
        // to react to; false means nothing needs rebinding.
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
