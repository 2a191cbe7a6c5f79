/*
 * Binds a progress row to the ProgressStatusBinding base: a progress bar, an icon, three text
 * views and an animation view, with no data variables. mapBindings fills a seven-slot array, with
 * the root in slot 0 and viewId75, viewId35, viewId73, viewId16, viewId50 and viewId21 in slots 1
 * to 6. The constructor reorders those slots into the base's parameter order. The dirtyFlags field
 * tracks pending work, and the lock on this guards it.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ProgressItemBinding extends ProgressStatusBinding {

    /**
     * Null since there are no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.viewId75, 1);
        viewIdMap.put(ViewIds.viewId35, 2);
        viewIdMap.put(ViewIds.viewId73, 3);
        viewIdMap.put(ViewIds.viewId16, 4);
        viewIdMap.put(ViewIds.viewId50, 5);
        viewIdMap.put(ViewIds.viewId21, 6);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings runs for the first time.
     */
    public long dirtyFlags = -1L;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7: slot 0 for the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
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
            // Sets the dirty mark under the lock, then requestRebind runs after the lock is
            // released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts every id and ignores the value, since no field keeps it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingInterface, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base's parameters, not the slot numbers. viewId35 in slot 2 goes
        // first as the ProgressBar, viewId75 in slot 1 fills the fifth argument as a TextView, and
        // viewId21 in slot 6 comes last as the animation view. A type mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LottieAnimationView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind gets scheduled.
        invalidateAll();
    }

}
