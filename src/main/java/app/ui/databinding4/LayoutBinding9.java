/*
 * Binds a root layout holding two text views and two image views to the TextImageBinding2 base,
 * with no data variables. mapBindings fills a five-slot array, with the root in slot 0 and
 * viewId19, viewId93, viewId70 and viewId34 in slots 1 to 4. The constructor hands these slots to
 * the base in reverse order. The dirtyFlags field is the only mutable state, and the lock on this
 * guards it through the bind cycle.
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

public class LayoutBinding9 extends TextImageBinding2 {

    /**
     * Null: this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.viewId19, 1);
        viewIdMap.put(ViewIds.viewId93, 2);
        viewIdMap.put(ViewIds.viewId70, 3);
        viewIdMap.put(ViewIds.viewId34, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public LayoutBinding9(DataBindingComponent bindingComponent, View root) {
        // Size 5: one root slot plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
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
            // Any nonzero value means dirty; requestRebind runs outside the lock.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variable id and discards the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingInterface, int fieldId) {
        // No observable fields are tracked, so a field change never needs a rebind.
        return false;
    }

    public LayoutBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in reverse, so viewId34 in slot 4 becomes titleView and viewId19 in slot 1
        // becomes iconView. Swapping the order would hand a text view to an ImageView cast and
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once the tags are set.
        invalidateAll();
    }

}
