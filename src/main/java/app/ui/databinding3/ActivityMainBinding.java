/*
 * Maps a layout's root ConstraintLayout and nine child views, found by resource id, onto typed
 * fields held by the superclass. There are no variables or observable fields to bind. The
 * two-argument constructor has ViewDataBinding.mapBindings fill a ten-slot array, and the other
 * constructor casts the entries and hands them on. It then calls invalidateAll, which marks the
 * binding dirty and asks for a rebind. executeBindings has nothing to set, so it only clears
 * dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids2.ResourceIdSetC;

public class ActivityMainBinding extends VirunLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Each resource id maps to its slot in the bindings array; slot 0 is absent because it holds
     * the root view.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ResourceIdSetC.resIdC23, 1);
        viewIdToIndex.put(ResourceIdSetC.resIdC53, 2);
        viewIdToIndex.put(ResourceIdSetC.resIdC77, 3);
        viewIdToIndex.put(ResourceIdSetC.resIdC60, 4);
        viewIdToIndex.put(ResourceIdSetC.resIdC45, 5);
        viewIdToIndex.put(ResourceIdSetC.resIdC50, 6);
        viewIdToIndex.put(ResourceIdSetC.resIdC82, 7);
        viewIdToIndex.put(ResourceIdSetC.resIdC07, 8);
        viewIdToIndex.put(ResourceIdSetC.resIdC24, 9);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: the root at index 0 plus the nine mapped ids at indices 1
        // through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdToIndex));
    }
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, so the Lottie view at
        // index 7 goes second; a layout view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, since the rebind it requests ends in
        // executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, as there are no variables to track separately.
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
