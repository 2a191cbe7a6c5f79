/*
 * Binds a layout of a root ConstraintLayout and three image views. The images go to the superclass
 * in slot order 1, 2, 3, and the root is kept as rootLayout. No variables are bound, so the only
 * binding state is dirtyFlags. invalidateAll sets it to 1 and requests a rebind, executeBindings
 * sets it back to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIdSetC;

public class ItemImageGridBinding extends ThreeImageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(ResourceIdSetC.resIdC79, 1);
        viewIdToIndex.put(ResourceIdSetC.resIdC106, 2);
        viewIdToIndex.put(ResourceIdSetC.resIdC61, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ItemImageGridBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root plus three ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }
    public ItemImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reads and writes of dirtyFlags happen under this object's lock, so a rebind on
                // another thread sees a consistent value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
