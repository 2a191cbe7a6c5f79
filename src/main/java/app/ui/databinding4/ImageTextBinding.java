/*
 * Binds a root layout holding one image view and one text view to the ImageOnlyBinding base, and
 * it binds no data variables. mapBindings fills a three-slot array: the root in slot 0, then
 * viewId74 and viewId60 in slots 1 and 2. The constructor passes those two views to the base. The
 * dirtyFlags field records pending work and is read and written only under the lock on this.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ImageTextBinding extends ImageOnlyBinding {

    /**
     * Null, since there are no included layouts for mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.viewId74, 1);
        viewIdMap.put(ViewIds.viewId60, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Initial -1 makes hasPendingBindings return true until executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3: slot 0 for the root and the two ids from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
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
    // No variables are bound, so only the dirty flags are reset
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the dirty mark under the lock; requestRebind runs once the lock is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is accepted and the value dropped, because no field stores it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingInterface, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    public ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewId74 in slot 1 becomes the ImageView and viewId60 in slot 2 the TextView. A view of
        // another type in either slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled after setup.
        invalidateAll();
    }

}
