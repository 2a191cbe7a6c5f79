/*
 * Binds a card layout with an animation view and four text views. It declares no variables and
 * observes no fields. The constructor maps six slots into the superclass, clears the container's
 * tag and calls invalidateAll. Each executeBindings pass only resets the dirty flag.
 * hasPendingBindings reports true until the first pass after construction or after any
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.mine.ViewIds;

public class LottieCardBinding extends LottieOverlayBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from these ids. Slot 0 is unlisted, so mapBindings is asked for 6 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardImage, 1);
        sViewsWithIds.put(ViewIds.cardTitle, 2);
        sViewsWithIds.put(ViewIds.cardSubtitle, 3);
        sViewsWithIds.put(ViewIds.cardDescription, 4);
        sViewsWithIds.put(ViewIds.cardAction, 5);
    }

    public long mDirtyFlags = -1;

    public LottieCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LottieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass constructor's parameters, not index order: slot 5 comes
        // second and slot 3 last. Swapping two text views of the same type would bind the wrong
        // view without any exception.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.container.setTag(null);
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
    public void executeBindings() {
        // Only resets the flag under the lock; there are no values to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding pending; requestRebind schedules the pass that
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
