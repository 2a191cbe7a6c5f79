/*
 * Fills HostBinding from a ConstraintLayout root that holds a status overlay, the withdrawal view,
 * a timing box, a Lottie toggle and the progress view. mapBindings gathers them into slots by id,
 * and the array constructor casts each slot into the superclass parameters. A single dirty flag
 * tracks pending work: construction and invalidateAll set it and request a rebind, and
 * executeBindings clears it without writing to views.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.ProgressRedHub;
import com.lc.main.widgets.TimingBoxView;
import com.lc.main.widgets.TopWithdrawalView;

import app.resource.ids3.ViewIds;

public class WithdrawalPanelBinding extends HostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot index per id. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.statusOverlay, 1);
        sViewsWithIds.put(ViewIds.topWithdrawalView, 2);
        sViewsWithIds.put(ViewIds.timingBoxView, 3);
        sViewsWithIds.put(ViewIds.progressToggle, 4);
        sViewsWithIds.put(ViewIds.progressRedHub, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public WithdrawalPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots are the root plus five ids. A null sIncludes means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WithdrawalPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Casts follow the HostBinding parameter order. For example, topWithdrawalView is slot 2
        // but is passed first, and statusOverlay is slot 1 but is passed last. A wrong view type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (TopWithdrawalView) bindings[2]
            , (ProgressRedHub) bindings[5]
            , (LottieAnimationView) bindings[4]
            , (TimingBoxView) bindings[3]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root tag that mapBindings matched.
        this.rootLayout.setTag(null);

        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // The last step, so every field is set before the rebind request.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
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
