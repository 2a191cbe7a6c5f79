/*
 * Binds a countdown-close layout that has ten views with ids and no variables. The static table
 * maps each view id to a slot, and mapBindings fills an eleven-slot array from the inflated tree.
 * The second constructor then casts slots 1 to 10, in a fixed order, into the fields of
 * CountdownBannerBinding. A dirty flag marks a pending rebind from invalidateAll until
 * executeBindings clears it. Because nothing is bound, that pass only resets the flag.
 */
package app.feature.reward.ui.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout4.CountdownBannerBinding;
import app.resource.ids5.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** The binding that com.mc.cpyr.running.step_reward's mapper builds for layoutCountdownClose. */
public class LayoutBinding5 extends CountdownBannerBinding {

    /**
     * There are no included layouts, so mapBindings treats every slot as a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // These slots must match the cast order in the three-argument constructor, which casts
        // slot 1 to AppCompatImageView and slot 10 to the last TextView. A mismatch fails with
        // ClassCastException.
        sViewsWithIds.put(ViewIds.idIcon, 1);
        sViewsWithIds.put(ViewIds.idContainer, 2);
        sViewsWithIds.put(ViewIds.idContent, 3);
        sViewsWithIds.put(ViewIds.idCountdown, 4);
        sViewsWithIds.put(ViewIds.idPanel, 5);
        sViewsWithIds.put(ViewIds.idAnimation, 6);
        sViewsWithIds.put(ViewIds.idTitle, 7);
        sViewsWithIds.put(ViewIds.idSubtitle, 8);
        sViewsWithIds.put(ViewIds.idHint, 9);
        sViewsWithIds.put(ViewIds.idButtonNext, 10);
    }
    /**
     * Starts with all bits set, then invalidateAll narrows it to one bit; any non-zero value means
     * a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding5(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root at slot 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LayoutBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (CountDownCloseView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // The root's tag is the mapper's key; mapBindings leaves slot 0 empty for such a tag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
