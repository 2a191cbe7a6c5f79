/*
 * Binds a list-item layout to typed view fields. The id table sends seven views to slots 1 to 7,
 * and the root goes to slot 0. The constructor reorders the slots into the parent's parameter
 * order. The dirty-flag methods report and clear pending rebinds, and executeBindings only zeroes
 * the flag because the layout has no variables.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.ViewIds;

public class ListItemBindingImpl extends ListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts below: slots 1, 5 and 7 are images, slots 2, 3, 4 and 6
     * are text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.listItemFirstImage, 1);
        sViewsWithIds.put(ViewIds.listItemFirstText, 2);
        sViewsWithIds.put(ViewIds.listItemSecondText, 3);
        sViewsWithIds.put(ViewIds.listItemThirdText, 4);
        sViewsWithIds.put(ViewIds.listItemSecondImage, 5);
        sViewsWithIds.put(ViewIds.listItemFourthText, 6);
        sViewsWithIds.put(ViewIds.listItemThirdImage, 7);
    }
    /**
     * Starts dirty (-1) so the first hasPendingBindings call returns true.
     */
    public long mDirtyFlags = -1L;
    public ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots are needed because the highest id slot is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 4 first and the root (slot 0) sixth, e.g. the fifth argument is
        // slot 1, the first image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // rootLayout is the parent's field holding slot 0; its tag is cleared, then setRootTag
        // links the binding to the root.
        this.rootLayout.setTag(null);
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
        // Flag 1 marks the binding dirty; requestRebind then schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings from seeing a half-updated value;
            // no views change here.
            mDirtyFlags = 0;
        }
    }
}
