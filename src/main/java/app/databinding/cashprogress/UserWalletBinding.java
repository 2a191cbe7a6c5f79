/*
 * Binds the user-wallet layout: mapBindings finds the root and four id-tagged views, the four go
 * to the base class and the root is kept here as rootLayout. With no observed fields,
 * executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether invalidateAll
 * has set it since.
 */
package app.databinding.cashprogress;

import android.view.View;

import app.resource.ids4.ViewIds;

public class UserWalletBinding extends UserWalletBaseBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.walletInsetView, 1);
        sViewsWithIds.put(ViewIds.walletContainer, 2);
        sViewsWithIds.put(ViewIds.walletTitle, 3);
        sViewsWithIds.put(ViewIds.userWalletView, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserWalletBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Count 5 covers slot 0 for the root plus slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserWalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, e.g. slot 4 is the userWalletView id and is cast to
        // CommonUserWalletView; the types must agree with the layout or ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it and then calling requestRebind asks for
                // executeBindings to run, which resets the flags to 0.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change needs a rebind; with localFieldCount 0
        // none are registered.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
