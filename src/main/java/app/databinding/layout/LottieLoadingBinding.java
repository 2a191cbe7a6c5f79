/*
 * Binding with no variables for a six-view layout. The root ConstraintLayout sits at slot 0, and
 * five id'd views, among them a ProgressBar, a LottieAnimationView and an IconImageView, are
 * handed with it to StatusIconBinding. invalidateAll sets mDirtyFlags and requests a rebind,
 * executeBindings only clears it, and setVariable and onFieldChange return false for any input.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LargeResIds;

public class LottieLoadingBinding extends StatusIconBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LargeResIds.largeResId55, 1);
        sViewsWithIds.put(LargeResIds.largeResId75, 2);
        sViewsWithIds.put(LargeResIds.largeResId27, 3);
        sViewsWithIds.put(LargeResIds.largeResId21, 4);
        sViewsWithIds.put(LargeResIds.largeResId06, 5);
    }

    public long mDirtyFlags = -1L;

    public LottieLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public LottieLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: slot 2 (largeResId75) is the LottieAnimationView and
        // slot 1 (largeResId55) is the ProgressBar.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.tz.abs.view.IconImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // this.root is the inherited view field, not the constructor's root parameter. setRootTag
        // below takes the parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
}
