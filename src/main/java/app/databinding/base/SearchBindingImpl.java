/*
 * Concrete binding for a search header under a ConstraintLayout root. It finds the icon, subtitle,
 * title and close button by id and passes them to BaseSearchBinding. With no variables or observed
 * fields, it tracks one dirty bit: invalidateAll sets it and requests a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is set.
 */
package app.databinding.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.IdsResources;
import androidx.databinding.DataBindingComponent;

public class SearchBindingImpl extends BaseSearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; 0 is the root, then icon 1, subtitle 2, title 3
        // and close button 4.
        sViewsWithIds.put(IdsResources.idSearchIcon, 1);
        sViewsWithIds.put(IdsResources.idSearchSubtitle, 2);
        sViewsWithIds.put(IdsResources.idSearchTitle, 3);
        sViewsWithIds.put(IdsResources.idCloseButton, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four looked-up views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the close button comes from slot 4 and
        // the icon from slot 1.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
