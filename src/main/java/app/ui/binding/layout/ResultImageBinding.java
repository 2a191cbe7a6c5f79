/*
 * Binds a six-slot layout that declares no variables to ItemInfoBinding. mapBindings fills slot 0
 * with the root and slots 1 to 5 by the id map, and the second constructor hands them to the
 * parent in that parent's parameter order. A dirtyFlags value held under this object's lock marks
 * a pending rebind, which executeBindings clears without touching any view.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids3.ViewIds;

public class ResultImageBinding extends ItemInfoBinding {
    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        viewIdToIndex.put(ViewIds.headerView, 1);
        viewIdToIndex.put(ViewIds.rewardText, 2);
        viewIdToIndex.put(ViewIds.infoText, 3);
        viewIdToIndex.put(ViewIds.rewardLabel, 4);
        viewIdToIndex.put(ViewIds.rewardIcon, 5);
    }

    public long dirtyFlags;

    public ResultImageBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, bindingInfo, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (dirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set inside the lock, but requestRebind runs after the lock is released, so
        // scheduling does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int j, Object obj, int i) {
        return false;
    }

    public ResultImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed out of id order: headerView (1) goes first and rewardLabel (4) second.
        // The root at slot 0 is passed as a ConstraintLayout. rootLayout is not declared in this
        // class, so the line after this one reads the inherited field.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5], (AppCompatImageView) objArr[2], (ConstraintLayout) objArr[0], (AppCompatImageView) objArr[3]);
        this.dirtyFlags = -1;
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
