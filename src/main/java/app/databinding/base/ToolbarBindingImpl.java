/*
 * Concrete binding whose root view is a Toolbar. It finds the logo, title, header, cash info,
 * badge and sign-in views by id and passes them all to BaseHomeBinding, which keeps only some of
 * them. With no variables or observed fields, it tracks one dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.IdsResources;
import androidx.databinding.DataBindingComponent;

public class ToolbarBindingImpl extends BaseHomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root Toolbar takes slot 0, which is why it is not listed here and why the toolbar
        // argument below reads bindings[0].
        sViewsWithIds.put(IdsResources.idLogo, 1);
        sViewsWithIds.put(IdsResources.idTitle, 2);
        sViewsWithIds.put(IdsResources.idContentHeader, 3);
        sViewsWithIds.put(IdsResources.idCashInfo, 4);
        sViewsWithIds.put(IdsResources.idBadge, 5);
        sViewsWithIds.put(IdsResources.idSignInKid, 6);
        sViewsWithIds.put(IdsResources.idSignInBadge, 7);
    }

    /**
     * Starts as -1, with every bit set, so a fresh binding reports pending work until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;


    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root Toolbar plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The badge in slot 5 becomes subtitleView in the base class; the header, cash info and
        // sign-in views in slots 3, 4, 6 and 7 are passed but not stored there.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (Toolbar) bindings[0]);
        // This class keeps no separate root field, so it goes through the base's toolbar field,
        // which holds the same view as bindings[0].
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
