/*
 * Concrete binding for a red-packet dialog that maps no views. It hands the base nothing but nulls
 * and keeps only a dirty flag for the library's rebind cycle.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * 绑定实现：红包提现弹窗 (withdraw_dialog_fragment_redpacket), built by the com.test.withdraw
 * mapper. DialogBinding keeps none of its views, so only the root is bound.
 */
public class WithdrawDialogFragmentRedpacketBinding extends DialogBinding {

    /**
     * Starts at -1 so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public WithdrawDialogFragmentRedpacketBinding(DataBindingComponent component, View root) {
        // No mapBindings call: all nine view arguments are null, so any base field backed by one
        // of them reads as null.
        super(component, root, 0, null, null, null, null, null, null, null, null, null);
        // Clears the root's tag before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A true result means invalidateAll ran after the last pass.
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
            mDirtyFlags = 0;
        }
    }
}
