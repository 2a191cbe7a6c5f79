/*
 * Binds a page layout that includes a wrapper layout in slot 1 and exposes four views found by
 * resource id in slots 2 to 5. With no variables, its only binding work is keeping one dirty flag
 * in step with the included binding. The public constructor maps the inflated tree into six slots,
 * and the private one hands them to the base. After that, invalidateAll, hasPendingBindings and
 * executeBindings each handle their own flag and then forward to the included binding.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.databinding.DataBindingComponent;

import app.fragment.bridge.LayoutResourceIds;
import app.fragment.bridge.ViewResourceIds;

/** Binding of the hot-news feed page (layoutMenu); no variables. */
public class WithdrawBindingImpl extends WithdrawBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0, the root, holds one include: the wrapper layout, whose binding is placed in slot
        // 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"fragment_bridge_layout_wrapper"}, new int[]{1},
                new int[]{LayoutResourceIds.layoutWrapper});
        // Views matched by resource id rather than binding tag; each value is the slot index the
        // private constructor casts from.
        sViewsWithIds.put(ViewResourceIds.backId, 2);
        sViewsWithIds.put(ViewResourceIds.titleId, 3);
        sViewsWithIds.put(ViewResourceIds.swipeRefreshId, 4);
        sViewsWithIds.put(ViewResourceIds.recyclerId, 5);
    }

    /**
     * Starts all-ones so the binding reads as pending before the constructor's invalidateAll; 1
     * means a rebind is due and 0 means bound.
     */
    private long mDirtyFlags = -1L;

    public WithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ItemViewModel) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (XSwipeRefreshLayout) bindings[4], (XRecyclerView) bindings[5]);
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(emptyLayout);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so the view can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty too, so the next pass rebinds both.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending if either this flag or the included binding still has work.
        return emptyLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With nothing of its own to bind, the pass only clears the flag and then runs the
        // included binding's pending bindings.
        executeBindingsOn(emptyLayout);
    }
}
