/*
 * Concrete wallet binding. mapBindings gathers five views: the root in slot 0 and four more by the
 * ids in sViewsWithIds. The constructor passes slots 1 to 4 to WalletBaseBinding in index order
 * and keeps the root as its own rootLayout. The layout has no variables, so the dirty flags only
 * say whether a rebind is pending, and executeBindings just clears them.
 */
package app.ui.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.resources.IdRes;

public class WalletBinding extends WalletBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4, and each slot must match the cast the constructor applies to
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.idRedpackButton, 1);
        sViewsWithIds.put(IdRes.idRedpackProgress, 2);
        sViewsWithIds.put(IdRes.idRedpackStatus, 3);
        sViewsWithIds.put(IdRes.idRedpackDivider, 4);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public WalletBinding(DataBindingComponent component, View root) {
        // Count 5 is the highest slot (4) plus one for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes,
                sViewsWithIds));
    }

    public WalletBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AutoInsetView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (UserWalletView) bindings[4]
        );
        // This class's own rootLayout is the root in slot 0; the base class received slot 2 as its
        // rootLayout argument.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate; clearing the flags under the lock keeps hasPendingBindings
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
