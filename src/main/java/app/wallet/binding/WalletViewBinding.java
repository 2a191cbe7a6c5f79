/*
 * Binds a layout that declares no variables. It maps the inflated views to fields of
 * WalletPanelBinding and tracks a single dirty flag. The constructor resolves five views by index,
 * tags the root and calls invalidateAll, which sets the flag and requests a rebind;
 * executeBindings only clears the flag because there is nothing to bind.
 */
package app.wallet.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.android.gfcctsdnm.twctsapple.R;
import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public class WalletViewBinding extends WalletPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, and the ids map to slots 1 to 4. The second constructor casts these
        // slots to the parent's view types, so the slot numbers here must match those casts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pgb, 1);
        viewsWithIds.put(R.id.l2z, 2);
        viewsWithIds.put(R.id.p1a, 3);
        viewsWithIds.put(R.id.r1w, 4);
    }
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so every bit reads dirty until invalidateAll sets it to 1. hasPendingBindings
     * stays true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    public WalletViewBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewsWithIds));
    }
    public WalletViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (AutoInsetView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (UserWalletView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Every access to dirtyFlags after construction holds the instance lock.
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // The layout has no observable fields, so no field change triggers a rebind.
        return false;
    }

}
