/*
 * Binds a list-item layout whose root ConstraintLayout is kept here as rootLayout and whose four
 * id-mapped children, one image and three text views, go to the superclass. The id map and
 * mapBindings build a five-slot array, and the constructor casts and forwards the children.
 * invalidateAll then sets dirtyFlags to 1 and requests a rebind. With nothing bound,
 * executeBindings only clears the flag, and hasPendingBindings reports whether it is still set.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIdSetC;

public class ItemCoinTaskBinding extends CourseSettingBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(ResourceIdSetC.resIdC110, 1);
        viewIdToIndex.put(ResourceIdSetC.resIdC30, 2);
        viewIdToIndex.put(ResourceIdSetC.resIdC19, 3);
        viewIdToIndex.put(ResourceIdSetC.resIdC32, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ItemCoinTaskBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }
    public ItemCoinTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Texts are passed in index order 3, 4, 2, following the superclass parameters rather than
        // the id map.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones initial value.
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
