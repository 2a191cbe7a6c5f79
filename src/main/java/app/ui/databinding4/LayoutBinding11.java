/*
 * Maps a ConstraintLayout root and its inset view, toolbar, RecyclerView, image and text into
 * ToolbarListBinding. mapBindings fills slots from the id table, the array constructor casts them
 * into the superclass arguments, and then the binding is marked dirty. The dirty flag is the only
 * state: invalidateAll sets it and asks for a rebind, and executeBindings resets it without
 * touching views.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import app.resource.ids3.ViewIds;

public class LayoutBinding11 extends ToolbarListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot index for each id in the array returned by mapBindings. Index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.listInsetView, 1);
        sViewsWithIds.put(ViewIds.listToolbar, 2);
        sViewsWithIds.put(ViewIds.listRecyclerView, 3);
        sViewsWithIds.put(ViewIds.listImage, 4);
        sViewsWithIds.put(ViewIds.listText, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public LayoutBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots are the root plus five ids. A null sIncludes means there are no included layouts
        // to bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Arguments are in the superclass order, not slot order. For example, listImage is slot 4
        // but is passed first, and listInsetView is slot 1 but is passed last. A type mismatch
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[2]
            , (AutoInsetView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root that mapBindings relied on.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view.
        setRootTag(root);
        // Runs after every field is assigned, so a rebind sees only set views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit. Any nonzero value makes hasPendingBindings return true.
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
