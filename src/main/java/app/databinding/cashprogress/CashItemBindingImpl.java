/*
 * Binds a layout of a root ConstraintLayout holding a content area, a frame, an icon, two text
 * views and an image, and has no variables. mapBindings fills a seven-slot array using the static
 * id map, and the second constructor passes those views to CashItemBinding. The dirty-flag methods
 * only record whether a rebind is pending, since executeBindings writes nothing to the views.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids4.ViewIds;

public class CashItemBindingImpl extends CashItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 6 hold the id-mapped views and slot 0 holds the root, giving the count of 7
        // passed to mapBindings.
        sparseIntArray.put(ViewIds.cashItemContent, 1);
        sViewsWithIds.put(ViewIds.cashItemFrame, 2);
        sViewsWithIds.put(ViewIds.cashItemIcon, 3);
        sViewsWithIds.put(ViewIds.cashItemFirstText, 4);
        sViewsWithIds.put(ViewIds.cashItemSecondText, 5);
        sViewsWithIds.put(ViewIds.cashItemImage, 6);
    }

    public CashItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CashItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is image, icon, frame, content, second text, first text, hence
        // slots 6, 3, 2, 1, 5, 4.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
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
