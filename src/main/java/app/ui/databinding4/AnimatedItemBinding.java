/*
 * Binds an item layout with an animation, an icon and two text views to a LottieIconTextBinding
 * base, and it holds no data variables. mapBindings fills a five-slot array, with the root in slot
 * 0 and the four mapped ids in slots 1 to 4. The constructor then passes those views up by slot.
 * The dirtyFlags field is the only state, and the lock on this guards it while the binding cycle
 * sets it to 1 and clears it to 0.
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

public class AnimatedItemBinding extends LottieIconTextBinding {

    /**
     * Null: the item layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.viewId08, 1);
        viewIdMap.put(ViewIds.viewId43, 2);
        viewIdMap.put(ViewIds.viewId94, 3);
        viewIdMap.put(ViewIds.viewId03, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Begins at -1, so a newly built binding reports pending work before its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public AnimatedItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers slot 0 for the root plus slots 1 to 4 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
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
            // The flag is set under the lock; requestRebind is called after the lock is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and discards the value, since nothing here stores it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingInterface, int fieldId) {
        // No observable fields are tracked, so field changes are never reported as needing a
        // rebind.
        return false;
    }

    public AnimatedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With viewIdMap, viewId03 maps to slot 4 and becomes the animation view. Slots 1 to 3
        // supply the icon and the two text views. A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag and registers this binding on root; the invalidateAll call after
        // that schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
