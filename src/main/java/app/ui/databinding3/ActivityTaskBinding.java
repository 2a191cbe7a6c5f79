/*
 * Binds a seven-view layout to typed fields: its root ConstraintLayout is kept here as rootLayout,
 * and the six children found by id go to the superclass. Construction runs mapBindings with the
 * static id map, casts the results, clears the root's tag, ties the root to this binding and calls
 * invalidateAll. Because no variable is bound, executeBindings only resets dirtyFlags to 0, which
 * makes hasPendingBindings false until the next invalidateAll.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids2.ResourceIdSetC;

public class ActivityTaskBinding extends ImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ResourceIdSetC.resIdC28, 1);
        viewIdToIndex.put(ResourceIdSetC.resIdC116, 2);
        viewIdToIndex.put(ResourceIdSetC.resIdC53, 3);
        viewIdToIndex.put(ResourceIdSetC.resIdC04, 4);
        viewIdToIndex.put(ResourceIdSetC.resIdC46, 5);
        viewIdToIndex.put(ResourceIdSetC.resIdC74, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ActivityTaskBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds seven slots, the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }
    public ActivityTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order; for example the FrameLayout at index 6
        // (resIdC74) comes first.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root view, so rootLayout is the same view as root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
