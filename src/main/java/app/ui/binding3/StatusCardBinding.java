/*
 * Binds a status card layout that has an image, five text views and a button inside a nested
 * layout, with no variables or observed data. The constructor maps the inflated views into a
 * nine-slot array and hands them to TimerItemBinding in that class's parameter order. The dirty
 * flags only track whether a bind pass is pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;

public class StatusCardBinding extends TimerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 to 8 of the mapped array. Slot 0 holds the root, so the array size passed
        // below is 9.
        sViewsWithIds.put(ViewIds.statusLayout, 1);
        sViewsWithIds.put(ViewIds.statusImage, 2);
        sViewsWithIds.put(ViewIds.statusFirstText, 3);
        sViewsWithIds.put(ViewIds.statusSecondText, 4);
        sViewsWithIds.put(ViewIds.statusThirdText, 5);
        sViewsWithIds.put(ViewIds.statusFourthText, 6);
        sViewsWithIds.put(ViewIds.statusFifthText, 7);
        sViewsWithIds.put(ViewIds.statusButton, 8);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public StatusCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public StatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameter order. For example, slot 1
        // (statusLayout) is passed seventh and slot 3 (statusFirstText) is passed last, so a slot
        // changed above must also change in these casts.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatButton) bindings[8], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Replaces the initial -1 with 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view here depends on bound data, so the pass just clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never ask for a rebind.
        return false;
    }
}
