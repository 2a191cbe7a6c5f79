/*
 * Binds a layout made of a root ConstraintLayout, an image, a button and a text view, and has no
 * variables to evaluate. mapBindings uses the static id map to decide which array slot each view
 * goes in, and the second constructor hands those views to the superclass. The binding methods
 * only track a single dirty bit, so executeBindings has nothing to write to the views.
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

public class CashButtonBindingImpl2 extends ConfigValuesKt {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is left for the root view and the ids take slots 1 to 3, which matches the count
        // of 4 passed to mapBindings.
        sparseIntArray.put(ViewIds.cashButtonImage, 1);
        sViewsWithIds.put(ViewIds.cashButtonAction, 2);
        sViewsWithIds.put(ViewIds.cashButtonText, 3);
    }

    public CashButtonBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CashButtonBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button, text and image in that order, so the array slots are
        // reordered here as 2, 3, then 1.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
