/*
 * Binds a walking-progress screen on top of WalkProgressBinding. It collects sixteen views by id
 * plus the root, passes them to the base constructor, and tracks only whether a rebind is pending.
 * No data is bound, so executeBindings just clears the flag that invalidateAll set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids2.ViewIds;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.mc.cpyr.running.common.widgets.WalkArcProgressView;
import com.tz.gg.pipe.view.AutoInsetView;

public class WalkProgressBinding2 extends WalkProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot, 1 through 16; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static { sViewsWithIds.put(ViewIds.topLayout, 1); sViewsWithIds.put(ViewIds.insetView, 2); sViewsWithIds.put(ViewIds.toolbar, 3); sViewsWithIds.put(ViewIds.contentLayout, 4); sViewsWithIds.put(ViewIds.progressLayout, 5); sViewsWithIds.put(ViewIds.headerIcon, 6); sViewsWithIds.put(ViewIds.progressBackground, 7); sViewsWithIds.put(ViewIds.walkProgress, 8); sViewsWithIds.put(ViewIds.progressIcon, 9); sViewsWithIds.put(ViewIds.progressText, 10); sViewsWithIds.put(ViewIds.progressHintText, 11); sViewsWithIds.put(ViewIds.actionButton, 12); sViewsWithIds.put(ViewIds.buttonIcon, 13); sViewsWithIds.put(ViewIds.listTitleImage, 14); sViewsWithIds.put(ViewIds.walkList, 15); sViewsWithIds.put(ViewIds.bottomContainer, 16); }
    public long mDirtyFlags;
    public final ConstraintLayout mRootView;

    public WalkProgressBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 17 slots hold the root plus the sixteen mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public WalkProgressBinding2(DataBindingComponent dataBindingComponent, View root, Object[] arg2) {
        // Slots go in the base constructor's order, not index order: bottomContainer at 16 comes
        // first, and walkProgress at 8 is cast to WalkArcProgressView. A view of another type at a
        // slot throws ClassCastException here, and 0 observed fields are declared.
        super(dataBindingComponent, root, 0, (FrameLayout) arg2[16], (ConstraintLayout) arg2[1], (AutoInsetView) arg2[2], (AppCompatImageView) arg2[6], (AppCompatImageView) arg2[14], (TextToolbar) arg2[3], (ConstraintLayout) arg2[4], (AppCompatImageView) arg2[9], (RecyclerView) arg2[15], (AppCompatImageView) arg2[7], (AppCompatTextView) arg2[10], (AppCompatTextView) arg2[11], (WalkArcProgressView) arg2[8], (AppCompatImageView) arg2[13], (AppCompatButton) arg2[12], (ConstraintLayout) arg2[5]);
        this.mDirtyFlags = -1L;
        this.mRootView = (ConstraintLayout) arg2[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 0x2 and requests a rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is read from data; clearing the flag is what turns hasPendingBindings false.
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
            // Any nonzero value marks a pending pass, because hasPendingBindings only tests for
            // zero.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg1, Object arg2, int arg3) {
        // With no observed fields there is nothing to mark dirty, so every change is reported as
        // unhandled.
        return false;
    }
}
