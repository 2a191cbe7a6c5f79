/*
 * Binds a withdraw tile: mapBindings fills three slots from the root and the amount and count ids,
 * and the constructor passes slots 1 and 2 to TextPairBinding. A dirty flag guarded by the
 * instance lock tracks a pending rebind, which executeBindings clears without touching a view.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one withdraw tile of the "mine" page (item_mine_withdraw). The root is slot 0 and the views follow in the superclass's order.
 */
public class TextPairBindingImpl extends TextPairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * withdraw_amount_tv at 1 and withdraw_count_tv at 2 line up with the superclass's
     * amount-then-count arguments.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.withdraw_amount_tv, 1);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.withdraw_count_tv, 2);
    }

    /**
     * -1 at creation, 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TextPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
