/*
 * Concrete binding for the countdown layout. mapBindings walks the inflated root and fills a
 * ten-slot array: slot 0 is the root, and slots 1 to 9 hold the views whose ids sViewsWithIds
 * lists. The second constructor hands those slots to CountDownLayoutBinding. The layout has no
 * variables or observed fields, so mDirtyFlags only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.ui.databinding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ui.resources.IdRes;

public class CountDownFullBinding extends CountDownLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.idRedpackBackground, 1);
        sViewsWithIds.put(IdRes.idRedpackIcon, 2);
        sViewsWithIds.put(IdRes.idRedpackTitle, 3);
        sViewsWithIds.put(IdRes.idRedpackImage, 4);
        sViewsWithIds.put(IdRes.idRedpackUnit, 5);
        sViewsWithIds.put(IdRes.idRedpackTimer, 6);
        sViewsWithIds.put(IdRes.idRedpackLabel, 7);
        sViewsWithIds.put(IdRes.idRedpackRecycler, 8);
        sViewsWithIds.put(IdRes.idRedpackTag, 9);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x1.
     * Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public CountDownFullBinding(DataBindingComponent component, View root) {
        // The count 10 is the highest slot in sViewsWithIds (9) plus one; a smaller count would
        // leave views out of the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes,
                sViewsWithIds));
    }

    public CountDownFullBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in index order:
        // slot 7 becomes the Lottie view, slot 9 the background image and slot 4 the close button.
        // Each cast must match the view type at that id, or construction throws
        // ClassCastException.
        super(component, root, 0
                , (LottieAnimationView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (AppCompatButton) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (FrameLayout) bindings[6]
                , (CountDownCloseView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding on the root in its
        // place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags. Doing it under the
     * lock keeps it consistent with hasPendingBindings and invalidateAll on other threads.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the lock, so the scheduled pass already sees
        // the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
