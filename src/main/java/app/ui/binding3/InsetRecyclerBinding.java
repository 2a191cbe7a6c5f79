/*
 * Hands a layout's inset view, toolbar, recycler view and one plain view to RecyclerPageBinding,
 * in that parent's parameter order. No values are bound: construction marks a pass as pending, and
 * executeBindings only clears that mark.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids2.ViewIds;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public class InsetRecyclerBinding extends RecyclerPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids fill slots 1 to 4. Slot 0 is the root, so mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.viewId46, 1);
        sViewsWithIds.put(ViewIds.viewId66, 2);
        sViewsWithIds.put(ViewIds.viewId90, 3);
        sViewsWithIds.put(ViewIds.viewId5, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public InsetRecyclerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public InsetRecyclerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The order follows the parent's constructor, not the slot numbers. Slot 3, from viewId90,
        // is passed first as the plain View, and slot 1, from viewId46, is passed third as the
        // AutoInsetView.
        super(component, root, 0
                , (View) bindings[3]
                , (RecyclerView) bindings[4]
                , (AutoInsetView) bindings[1]
                , (TextToolbar) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. It only resets the flag, because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the super call passes 0), so a field change never
        // calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply. The pass only clears the flag that invalidateAll set, so
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
