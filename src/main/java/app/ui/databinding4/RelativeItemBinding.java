/*
 * Connects a ConstraintLayout root with a RelativeLayout container, two TextViews and an ImageView
 * to TextImageBinding. mapBindings places the views in slots by id, and the array constructor
 * casts them in the superclass order. The single dirty flag is set at construction and by
 * invalidateAll, and cleared by executeBindings, which leaves every view as inflated.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids3.ViewIds;

public class RelativeItemBinding extends TextImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot for each id in the mapBindings array. The root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.itemContainer, 1);
        sViewsWithIds.put(ViewIds.itemLabelText, 2);
        sViewsWithIds.put(ViewIds.itemValueText, 3);
        sViewsWithIds.put(ViewIds.itemImage, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public RelativeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots are the root plus four ids, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RelativeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Superclass order differs from slot order. For example, itemValueText is slot 3 but is
        // passed first, and itemContainer is slot 1 but is passed last. A type mismatch fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty only after all fields are set, then requests a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
