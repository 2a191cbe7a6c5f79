/*
 * List binding with no bound expressions. The constructor resolves five views with mapBindings and
 * marks itself dirty. executeBindings only clears that flag, so hasPendingBindings turns false
 * after the first pass and stays false until invalidateAll runs again.
 */
package app.databinding.layout3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ids.ViewIds;

public class ListBindingImpl extends ListBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the five-element bindings array. Slot 0 holds the
     * root layout, which is cast separately in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.recyclerId, 1);
        sViewsWithIds.put(ViewIds.insetViewId, 2);
        sViewsWithIds.put(ViewIds.buttonId, 3);
        sViewsWithIds.put(ViewIds.toolbarId, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the bindings array size and must exceed the highest slot in sViewsWithIds,
        // which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
            , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever set, by invalidateAll, and any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted: the method returns false for every id.
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
