/*
 * Binds a layout with no variables: a FrameLayout root that holds one AppCompatImageView found by
 * id. Only the flag for a pending pass is tracked. executeBindings clears it and writes nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle3.ResIds;

public class ImageTileBinding extends ImageBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view goes into slot 1 of the two-slot bindings array, and the root takes slot
        // 0.
        sViewsWithIds.put(ResIds.titleBar, 1);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    public ImageTileBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, sViewsWithIds));
    }

    public ImageTileBinding(DataBindingComponent component, View root,
                             Object[] bindings) {
        super(component, root, 0
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[0]);
        // The tag is cleared before setRootTag attaches this binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag bit this binding uses, then schedules executeBindings;
        // hasPendingBindings reports true until that runs.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
