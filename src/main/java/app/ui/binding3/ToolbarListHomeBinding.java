/*
 * Binds the toolbar-and-list layout on top of ToolbarRecyclerBinding. It maps four views by id and
 * hands them to the base class. It keeps a dirty flag only so that hasPendingBindings reports a
 * pending pass until executeBindings clears it; nothing is bound from data.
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

public class ToolbarListHomeBinding extends ToolbarRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(ViewIds.insetView, 1); sViewsWithIds.put(ViewIds.toolbar, 2); sViewsWithIds.put(ViewIds.stateBar, 3); sViewsWithIds.put(ViewIds.recyclerView, 4); }
    public long mDirtyFlags;
    public final ConstraintLayout mRootView;

    public ToolbarListHomeBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: 0 is the root and 1–4 come from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarListHomeBinding(DataBindingComponent dataBindingComponent, View root, Object[] arg2) {
        // Passes 0 observed fields. The slots are reordered to fit the base constructor, so the
        // state bar at slot 3 goes first.
        super(dataBindingComponent, root, 0, (View) arg2[3], (RecyclerView) arg2[4], (AutoInsetView) arg2[1], (TextToolbar) arg2[2]);
        this.mDirtyFlags = -1L;
        this.mRootView = (ConstraintLayout) arg2[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Overwrites the -1 with 0x1, so hasPendingBindings is true until the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since this layout has no expressions to evaluate.
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg1, Object arg2, int arg3) {
        // With no observed fields, no change is ever handled.
        return false;
    }
}
