/*
 * Binds an inflated card layout to its views; it has no data variables, so no view content is
 * written here. The two-argument constructor has mapBindings fill a six-slot array. Slot 0 holds
 * the root layout and slots 1 to 5 hold the views whose ids are in viewIdMap. Those views then go
 * to the LottieTextBinding constructor by slot. The pending, execute and invalidate methods share
 * dirtyFlags, and each reads or writes it only while holding the lock on this.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class AnimatedCardBinding extends LottieTextBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this card.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.viewId05, 1);
        viewIdMap.put(ViewIds.viewId08, 2);
        viewIdMap.put(ViewIds.viewId43, 3);
        viewIdMap.put(ViewIds.viewId94, 4);
        viewIdMap.put(ViewIds.viewId03, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings sets it to
     * 0.
     */
    public long dirtyFlags = -1L;

    public AnimatedCardBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root slot plus the five mapped ids, so the highest index read later is
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // No variables are bound, so only the dirty flags are reset
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as dirty; requestRebind is called only after the lock is
            // released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and ignores the value, since no field of this class stores it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingInterface, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    public AnimatedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and the casts follow viewIdMap: viewId03 sits in slot 5 and
        // goes in first as the animation view. A view of another type in that slot would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once construction has finished.
        invalidateAll();
    }

}
