/*
 * Binds a reward item layout: slot 0 is the root ConstraintLayout kept as rootLayout. The Lottie
 * view, image and text found by id fill BaseLayoutBinding2's animationView, iconView and
 * titleView. Construction maps the views with mapBindings, forwards them and calls invalidateAll.
 * executeBindings later only clears dirtyFlags, as there is no variable or observable field.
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

public class ItemLottieRewardBinding extends BaseLayoutBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // resIdC36 takes slot 1, which the constructor casts to LottieAnimationView, so the view
        // with that id must be one.
        viewIdToIndex.put(ResourceIdSetC.resIdC36, 1);
        viewIdToIndex.put(ResourceIdSetC.resIdC44, 2);
        viewIdToIndex.put(ResourceIdSetC.resIdC20, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ItemLottieRewardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }
    public ItemLottieRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 because BaseLayoutBinding2 takes the icon before the
        // animation.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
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
        // Returning false means no observed change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, leaving hasPendingBindings false.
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
