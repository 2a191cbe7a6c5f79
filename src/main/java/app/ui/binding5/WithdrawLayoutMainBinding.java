/*
 * Binds the withdraw main layout's fourteen views, found by id, to the typed fields of
 * WithdrawContentBinding, and keeps one dirty flag for the binding's rebind cycle. The public
 * constructor has mapBindings walk the root into a fifteen-slot array, and the private one casts
 * each slot to the type the superclass expects. The layout has no variables or observed fields, so
 * a rebind only clears the flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

import app.ui.res2.ViewIds;

/**
 * 绑定实现：提现主体区域 (withdraw_layout_main), built by the com.test.withdraw mapper.
 */
public class WithdrawLayoutMainBinding extends WithdrawContentBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; it is public and static,
     * so every instance shares one table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the others follow the constructor's view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bannerContainerId, 1);
        sViewsWithIds.put(ViewIds.titleTextId, 2);
        sViewsWithIds.put(ViewIds.subtitleTextId, 3);
        sViewsWithIds.put(ViewIds.amountTextId, 4);
        sViewsWithIds.put(ViewIds.statusTextId, 5);
        sViewsWithIds.put(ViewIds.actionButtonId, 6);
        sViewsWithIds.put(ViewIds.dividerId, 7);
        sViewsWithIds.put(ViewIds.withdrawRecyclerId, 8);
        sViewsWithIds.put(ViewIds.tipTextId, 9);
        sViewsWithIds.put(ViewIds.ruleTextId, 10);
        sViewsWithIds.put(ViewIds.bottomBarId, 11);
        sViewsWithIds.put(ViewIds.closeIconId, 12);
        sViewsWithIds.put(ViewIds.headerTextId, 13);
        sViewsWithIds.put(ViewIds.withdrawViewId, 14);
    }

    /**
     * Nonzero means a rebind is pending: it is -1 when the field is initialised, 1 after the
     * constructor's invalidateAll and 0 once executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public WithdrawLayoutMainBinding(DataBindingComponent component, View root) {
        // The array has 15 slots: slot 0 plus the fourteen ids above. Adding an id means raising
        // this count to one more than the largest slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private WithdrawLayoutMainBinding(DataBindingComponent component, View root, Object[] bindings) {
        // If a slot holds a view that is not of its cast type, this call throws
        // ClassCastException. The casts must therefore follow the superclass constructor's order.
        super(component, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (View) bindings[7],
                (RecyclerView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
                (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[12], (TextView) bindings[13],
                (CommonWithdrawView) bindings[14]);
        rootLayout.setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings is true from construction
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read in step with the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
