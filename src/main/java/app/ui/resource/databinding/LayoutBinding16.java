/*
 * Binding for a small layout with a root ConstraintLayout and three text views. The view
 * constructor runs mapBindings over four slots. The array constructor hands the text views to
 * StateHolder and keeps the root itself. There are no binding expressions, so executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package app.ui.resource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class LayoutBinding16 extends StateHolder {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public static final IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is left for the root, found through its binding tag; slots 1 to 3 come from these
        // ids.
        viewIdMap.put(ViewIds.viewId63, 1);
        viewIdMap.put(ViewIds.viewId87, 2);
        viewIdMap.put(ViewIds.viewId91, 3);
    }

    public LayoutBinding16(DataBindingComponent component, View target) {

        this(component, target, mapBindings(component, target, 4,
                includeBindings, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing to apply, so clearing the flag is all a rebind does; hasPendingBindings then
        // reports false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object owner, int fieldId) {
        return false;
    }

    public LayoutBinding16(DataBindingComponent component, View root,
                           Object[] bindings) {
        // Order runs opposite to the slots: the view with id viewId91, in slot 3, is the first
        // TextView passed.
        super(component, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding tag mapBindings used to find the root, before setRootTag ties the
        // root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests happens after rootLayout is assigned.
        invalidateAll();
    }
}
