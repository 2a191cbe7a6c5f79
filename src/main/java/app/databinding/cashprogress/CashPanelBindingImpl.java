/*
 * Binds a panel layout of an icon, three text views, an image and a button inside a root
 * ConstraintLayout, and has no variables. mapBindings fills a seven-slot array from the static id
 * map, and the second constructor hands every view, the root included, to CashPanelBinding. The
 * remaining methods only keep a dirty bit, because executeBindings has nothing to apply.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids4.ViewIds;

public class CashPanelBindingImpl extends CashPanelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids take slots 1 to 6 and slot 0 is the root, so mapBindings is asked for 7 views.
        sparseIntArray.put(ViewIds.cashPanelIcon, 1);
        sViewsWithIds.put(ViewIds.cashPanelFirstText, 2);
        sViewsWithIds.put(ViewIds.cashPanelSecondText, 3);
        sViewsWithIds.put(ViewIds.cashPanelThirdText, 4);
        sViewsWithIds.put(ViewIds.cashPanelImage, 5);
        sViewsWithIds.put(ViewIds.cashPanelButton, 6);
    }

    public CashPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CashPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the item and button bindings, this class keeps no root field of its own.
        // bindings[0] goes to the superclass with the other views, in the order button, image,
        // icon, root, then the third, second and first text.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.panelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
