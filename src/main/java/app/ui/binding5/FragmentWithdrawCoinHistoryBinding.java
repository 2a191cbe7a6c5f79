/*
 * Concrete binding for a history page made of a linear layout holding a list, mapped into two
 * slots. The list is found by resource id. With no variables, a single flag tracks only whether a
 * pass has run since invalidateAll.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.res2.ViewIds;

/**
 * 绑定实现：提现记录页面 (fragment_withdraw_coin_history), built by the com.test.withdraw mapper.
 */
public class FragmentWithdrawCoinHistoryBinding extends ListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is located by its resource id into slot 1; slot 0 is the root.
        sViewsWithIds.put(ViewIds.listViewId, 1);
    }

    /**
     * Starts at -1 so the binding reads as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentWithdrawCoinHistoryBinding(DataBindingComponent component, View root) {
        // The null includes argument means the page has no include tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentWithdrawCoinHistoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, the root, doubles as the container layout passed to the base.
        super(component, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        // Clears the root's binding tag; the list needs none cleared because it was found by id.
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
