/*
 * Builds the binding for the home fragment layout, which embeds layout_home_ten as an included
 * binding held in walletViewModel. The constructor maps tagged and id'd views into a nine-slot
 * array, passes them to HomeBaseBinding and links the included binding. It then marks everything
 * dirty. Invalidation, pending checks, execution and the lifecycle owner are all passed on to the
 * included binding, so hasPendingBindings stays true until both this binding and the included one
 * have nothing pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids2.VisibilityValues;
import app.ui.ids2.LayoutIds;
import app.ui.ids2.ViewIds;

public class HomeFragmentBinding extends HomeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 8. Slots 0 to 2 hold the tagged root, the scroll view and the
     * included layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // layout_home_ten is included at index 2, inside the view at index 1
        sIncludes.setIncludes(1, new String[]{"layout_home_ten"}, new int[]{2}, new int[]{LayoutIds.layoutHomeTen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.homeDescLayout, 3);
        sViewsWithIds.put(ViewIds.insetView, 4);
        sViewsWithIds.put(ViewIds.homeContentLayout, 5);
        sViewsWithIds.put(ViewIds.walletView, 6);
        sViewsWithIds.put(ViewIds.closeIcon, 7);
        sViewsWithIds.put(ViewIds.backIcon, 8);
    }
    /**
     * Bit 0x1 comes from a visibility change in the included binding, and bit 0x2 from
     * invalidateAll. The constructor replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because slot 0 tracks the included binding, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (ProgressActivityBinding) bindings[2]
            , (com.mc.cpyr.running.common.widgets.UserWalletView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the data binding tags that mapBindings read from the root and the scroll view.
        this.headerLayout.setTag(null);
        // Makes this binding the container of the included one, so that its rebind requests go
        // through this parent.
        setContainedBinding(this.walletViewModel);
        this.scrollView.setTag(null);
        setRootTag(root);
        // It must run after walletViewModel is assigned and linked, because invalidateAll calls
        // into it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock; an included binding with
        // pending work keeps this binding pending too.
        if (walletViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then passes the included binding to executeBindingsOn.
        executeBindingsOn(walletViewModel);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so flags of 0x1 after a visibility change become 2,
                // not 3.
                mDirtyFlags = 2;
        }
        walletViewModel.invalidateAll();
        // The included binding is invalidated before the rebind is requested, so its flags are
        // already set when executeBindings runs.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, because localFieldCount is 1; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutHomeTenChanged((ProgressActivityBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutHomeTenChanged(ProgressActivityBinding Layout, int fieldId) {
        // Only VisibilityValues.visibleValue marks this binding dirty. Other field ids return false, so no update
        // follows.
        if (fieldId == VisibilityValues.visibleValue) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout follows this binding's lifecycle.
        walletViewModel.setLifecycleOwner(lifecycleOwner);
    }
}
