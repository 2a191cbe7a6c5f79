/*
 * Binds a dialog-style layout whose button and content area get rounded rectangle backgrounds
 * built in code. Construction runs ViewDataBinding.mapBindings over the root to fill a ten-slot
 * view array, using sViewsWithIds for views found by id, and then casts each slot into the parent
 * constructor. invalidateAll marks the single dirty bit and requests a rebind. The framework later
 * calls executeBindings, which consumes the flags under the object lock and builds both
 * backgrounds through DrawableLoader and ViewBackgrounds. No variables or observable fields are
 * bound, so the backgrounds are the only binding work.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids4.ViewBackgrounds;
import app.resource.ids2.ResourceIdSetC;
import com.airbnb.lottie.LottieAnimationView;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import androidx.databinding.DataBindingComponent;

public class DualGradientBindingImpl extends LottieDialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray      sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it; bit 0 is the only bit executeBindings reads.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        INCLUDES       = null;
        // Maps a view resource id to its slot in the views array. Slots 0 to 2 have no entry here
        // and are located by mapBindings through the binding tags in the layout instead.
        sViewsWithIds  = new SparseIntArray();
        // 绑定 View ID → id.XXX
        sViewsWithIds.put(ResourceIdSetC.resIdC73, 3);
        sViewsWithIds.put(ResourceIdSetC.resIdC08, 4);
        sViewsWithIds.put(ResourceIdSetC.resIdC43,  5);
        sViewsWithIds.put(ResourceIdSetC.resIdC11, 6);
        sViewsWithIds.put(ResourceIdSetC.resIdC14, 7);
        sViewsWithIds.put(ResourceIdSetC.resIdC46,  8);
        sViewsWithIds.put(ResourceIdSetC.resIdC74,  9);
    }

    public DualGradientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    public DualGradientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent,
                root,
                0,
                (FrameLayout) views[9],
                (AppCompatButton) views[2],
                (AppCompatTextView) views[6],
                (LottieAnimationView) views[8],
                (AppCompatTextView) views[5],
                (ConstraintLayout) views[1],
                (AppCompatTextView) views[7],
                (AppCompatImageView) views[3],
                (AppCompatTextView) views[4]

        );

        // Clears the layout tag on each view that was found by tag, so the tag is free once the
        // binding holds the view.
        this.actionButton.setTag(null);

        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);

        this.contentLayout.setTag(null);

        setRootTag(root);

        // Marks everything dirty, so the first rebind applies both backgrounds.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // 标记全部绑定为脏并请求重新绑定
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // 执行挂起的绑定
    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a concurrent invalidateAll either
        // lands before the copy or schedules another pass.
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags      = 0L;
        }

        // Dirty bit 0001 → 绑定按钮和内容布局背景
        if ((localDirtyFlags & 1) != 0) {
            AppCompatButton actionButton = this.actionButton;
            DrawableLoader.Builder loader = DrawableLoader.create(Shape.RECTANGLE);
            loader.cornerRadius(24.0F);
            loader.solidColor("#FC542A");
            ViewBackgrounds.DrawableBinder.applyBackground(actionButton, loader);

            ConstraintLayout contentLayout = this.contentLayout;
            DrawableLoader.Builder w1loader = DrawableLoader.create(Shape.RECTANGLE);
            w1loader.cornerRadius(10.0F);
            w1loader.solidColor("#FFFFFF");
            ViewBackgrounds.DrawableBinder.applyBackground(contentLayout, w1loader);

        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object model, int propertyId) {
        return false;
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
