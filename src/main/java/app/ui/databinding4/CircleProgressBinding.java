/*
 * Fills CircleProgressBaseBinding from a ConstraintLayout-rooted layout with a container, a
 * progress view, two TextViews, an ImageView and a LottieAnimationView. mapBindings places each
 * id's view into the slot given in the table, and the array constructor casts the slots into
 * superclass arguments. A single dirty flag stands for pending work: it is set at construction and
 * by invalidateAll, and cleared by executeBindings, which leaves the views untouched.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.RebHubCircleProgressView;

import app.resource.ids3.ViewIds;

public class CircleProgressBinding extends CircleProgressBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot in the mapBindings array. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.circleStatusText, 1);
        sViewsWithIds.put(ViewIds.circleContainer, 2);
        sViewsWithIds.put(ViewIds.circleProgress, 3);
        sViewsWithIds.put(ViewIds.circleIconImage, 4);
        sViewsWithIds.put(ViewIds.circleAnimationView, 5);
        sViewsWithIds.put(ViewIds.circleLabelText, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public CircleProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots are the root at 0 plus the six ids. There are no include layouts, since
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CircleProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The order follows the superclass parameters. For example, circleContainer is slot 2 but
        // comes first, and circleStatusText is slot 1 but comes third. Each cast must match the
        // inflated view or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (RebHubCircleProgressView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings matched for the root view.
        this.rootLayout.setTag(null);

        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Last step, so all fields exist before requestRebind runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
