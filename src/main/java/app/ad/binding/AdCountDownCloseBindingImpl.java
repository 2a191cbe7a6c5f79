/*
 * Concrete binding for the countdown-close layout. Its static table gives each of twelve view ids
 * a slot from 1 to 12. The short constructor lets mapBindings fill a 13-slot array from the
 * inflated root. The long one casts those slots into the parent's parameters, keeps slot 0 as the
 * root and marks the binding dirty. With no variables or observed fields, a rebind only clears the
 * flag.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ui.databinding.base.ViewIds;

public class AdCountDownCloseBindingImpl extends AdCountDownCloseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending; invalidateAll sets 1 and executeBindings sets
     * 0.
     */
    public long dirtyFlags = -1;
    // View id -> index in the bindings array
    static {
        // Slots must agree with the long constructor: clAdLogin is slot 8 and becomes bindings[8],
        // tvAdFeedTitle is slot 6 and becomes bindings[6].
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tagview, 1);
        viewsWithIds.put(ViewIds.clAdTopList, 2);
        viewsWithIds.put(ViewIds.tvAdCloseDesc, 3);
        viewsWithIds.put(ViewIds.llAdCloseName, 4);
        viewsWithIds.put(ViewIds.tvAdFullActionName, 5);
        viewsWithIds.put(ViewIds.tvAdFeedTitle, 6);
        viewsWithIds.put(ViewIds.tvAdFullSkip, 7);
        viewsWithIds.put(ViewIds.clAdLogin, 8);
        viewsWithIds.put(ViewIds.tvAdFeedDesc, 9);
        viewsWithIds.put(ViewIds.flFullAdContainer, 10);
        viewsWithIds.put(ViewIds.ivAdClose, 11);
        viewsWithIds.put(ViewIds.layoutCountDownCloseView, 12);
    }

    public AdCountDownCloseBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 13 slots: twelve id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13
                , includes, viewsWithIds));
    }

    public AdCountDownCloseBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow AdCountDownCloseBinding's parameter order; a cast that does not match the
        // view at that slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[11]
                , (CountDownCloseView) bindings[12]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so there is never a change to act on.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables.
        return false;
    }
}
