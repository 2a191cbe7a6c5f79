/*
 * Concrete binding for the countdown ad layout. A static table gives fifteen view ids the slots 1
 * to 15. The short constructor has mapBindings fill a 16-slot array from the inflated root. The
 * long constructor casts each slot into the base class's view parameters, keeps slot 0 as the root
 * and marks the binding dirty. With no variables or observed fields, a rebind only clears the
 * dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ui.databinding.base.ViewIds;

public class AdCountDownBinding extends AdCountDownBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means a rebind is pending; the -1 start lasts only until the constructor's
     * invalidateAll sets 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    // View id -> index in the bindings array
    static {
        // Slot 0 stays free for the root; each slot here must match a cast in the long
        // constructor, e.g. clAdLogin is slot 9 and is read back as bindings[9].
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tagview, 1);
        viewsWithIds.put(ViewIds.clAdTopList, 2);
        viewsWithIds.put(ViewIds.llAdListName, 3);
        viewsWithIds.put(ViewIds.tvAdFullActionName, 4);
        viewsWithIds.put(ViewIds.tvAdFeedTitle, 5);
        viewsWithIds.put(ViewIds.tvAdFullSkip, 6);
        viewsWithIds.put(ViewIds.tvAdFeedContent, 7);
        viewsWithIds.put(ViewIds.rvAdList, 8);
        viewsWithIds.put(ViewIds.clAdLogin, 9);
        viewsWithIds.put(ViewIds.ivAdLogo, 10);
        viewsWithIds.put(ViewIds.tvAdFeedDesc, 11);
        viewsWithIds.put(ViewIds.lottieAnimationIcon, 12);
        viewsWithIds.put(ViewIds.flFullAdContainer, 13);
        viewsWithIds.put(ViewIds.ivAdClose, 14);
        viewsWithIds.put(ViewIds.layoutCountDownCloseView, 15);
    }

    public AdCountDownBinding(final DataBindingComponent bindingComponent, final View root) {
        // 16 slots: fifteen id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16
                , includes, viewsWithIds));
    }

    public AdCountDownBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow AdCountDownBaseBinding's parameter order; a cast that does not match
        // the view in that slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (CountDownCloseView) bindings[15]
                , (LinearLayout) bindings[3]
                , (LottieAnimationView) bindings[12]
                , (RecyclerView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables.
        return false;
    }
}
