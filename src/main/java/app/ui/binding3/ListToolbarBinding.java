/*
 * Binds a layout made of an inset view, a toolbar, a divider and a list, with no variables or
 * observed data. The constructor maps the inflated views into a five-slot array and hands them to
 * RecyclerToolbarBinding in that class's parameter order. dirtyFlags only record whether a bind
 * pass is still pending, and executeBindings clears them.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids2.ViewIds;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public class ListToolbarBinding extends RecyclerToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fills slots 1 to 4 of the array that mapBindings returns. Slot 0 always holds the root,
        // which is why the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.insetView, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.listDivider, 3);
        sViewsWithIds.put(ViewIds.listRecycler, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ListToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots. The casts reorder the slots as divider, list, inset view and
        // toolbar to match the parent's parameters, so a slot changed above must also change here.
        super(bindingComponent, root, 0, (View) bindings[3], (RecyclerView) bindings[4], (AutoInsetView) bindings[1], (TextToolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Replaces the initial -1 with 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound in this layout, so a bind pass only marks the binding as up to
            // date.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change needs a rebind.
        return false;
    }
}
