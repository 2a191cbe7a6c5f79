/*
 * Maps the toolbar layout's views into array slots, passes them to the base fields, and tracks
 * whether a rebind is pending with a dirty-flag word guarded by the binding's lock. The first
 * constructor collects the views and the second casts and stores them. invalidateAll then
 * schedules a rebind, and because the layout binds nothing, executeBindings only clears the flag.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.ViewIds;

/** The header toolbar's binding: the container is the root, then the left icon and the user wallet. */
public class HeaderToolbarBindingImpl extends HeaderToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tagged root takes slot 0, so the two ids map to slots 1 and 2. The count of 3 passed to
     * mapBindings must exceed the largest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerToolbarLeftView, 1);
        sViewsWithIds.put(ViewIds.userWalletView, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * sets the flag to 0.
     */
    public long mDirtyFlags = -1L;

    public HeaderToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HeaderToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView) bindings[2]
            );
        this.container.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
