/*
 * Concrete binding for the lottery layout. The two-argument constructor has mapBindings scan the
 * root for the ids in sViewsWithIds and fill an 11-slot array, and the second constructor casts
 * those slots into the parent's view fields. It binds no variables and handles no field changes.
 * Its only state is dirtyFlags, which invalidateAll sets and executeBindings clears, both under
 * the object's lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids6.ViewIds;

public class LotteryFragmentBindingImpl extends LotteryFragmentBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. The constructor reads slot 0 as the
     * root ConstraintLayout, so the ids take slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.textId, 1);
        sViewsWithIds.put(ViewIds.contentId, 2);
        sViewsWithIds.put(ViewIds.iconId, 3);
        sViewsWithIds.put(ViewIds.imageId, 4);
        sViewsWithIds.put(ViewIds.closeId, 5);
        sViewsWithIds.put(ViewIds.adId, 6);
        sViewsWithIds.put(ViewIds.shouldHandle, 7);
        sViewsWithIds.put(ViewIds.id, 8);
        sViewsWithIds.put(ViewIds.backgroundId, 9);
        sViewsWithIds.put(ViewIds.buttonId, 10);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    public LotteryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 11 is the root slot 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LotteryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 10 (buttonId) becomes titleView and slot 1
        // (textId) becomes residueDegreeView. Each cast must match the view's type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, and the check holds the same lock as the writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a later rebind instead of binding immediately.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        // With 0 local fields, no field change is handled.
        return false;
    }

}
