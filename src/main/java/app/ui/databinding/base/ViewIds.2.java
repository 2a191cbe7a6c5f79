package app.ui.databinding.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.ui.module.ad.ModuleIds;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with eight identified child views and no bound expressions; all view lookup
 * happens once, in the constructor.
 */
public class ViewIds extends AdListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these run 1 to
     * 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ModuleIds.cl_content, 1);
        sViewsWithIds.put(ModuleIds.rv_list, 2);
        sViewsWithIds.put(ModuleIds.tv_primary, 3);
        sViewsWithIds.put(ModuleIds.tv_secondary, 4);
        sViewsWithIds.put(ModuleIds.fl_container, 5);
        sViewsWithIds.put(ModuleIds.iv_primary, 6);
        sViewsWithIds.put(ModuleIds.iv_secondary, 7);
        sViewsWithIds.put(ModuleIds.guideline, 8);
    }
    /**
     * Starts non-zero so a binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootConstraintLayout;

    public ViewIds(DataBindingComponent bindingComponent, View root) {
        // Size 9 is the root plus eight mapped slots; a new view needs a new slot and a larger
        // size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewIds(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Cast order follows the superclass constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[5]
            , (Guideline) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.mRootConstraintLayout = (ConstraintLayout)bindings[0];
        this.mRootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only clears the pending state.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
