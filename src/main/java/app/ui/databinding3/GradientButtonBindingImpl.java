/*
 * Binds an item layout whose cancel button receives a rounded, top-to-bottom gradient background
 * built in code. The second constructor receives the ten-slot array that
 * ViewDataBinding.mapBindings fills from sViewsWithIds and the layout's binding tags. It passes
 * each cast slot to the parent constructor in that constructor's parameter order. invalidateAll
 * sets the one dirty bit and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and, when bit 0 was set, applies the background through DrawableLoader and
 * ViewBackgrounds. The class binds no variables and observes no fields.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public class GradientButtonBindingImpl extends LottieItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray      sViewsWithIds;

    /**
     * All bits are set at construction, so a pending rebind is reported before the first
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        INCLUDES       = null;
        sViewsWithIds  = new SparseIntArray();
        // 绑定 View ID → id.XXX
        sViewsWithIds.put(ResourceIdSetC.resIdC115, 2);
        sViewsWithIds.put(ResourceIdSetC.resIdC92,  3);
        sViewsWithIds.put(ResourceIdSetC.resIdC43,  4);
        sViewsWithIds.put(ResourceIdSetC.resIdC104, 5);
        sViewsWithIds.put(ResourceIdSetC.resIdC47,  6);
        sViewsWithIds.put(ResourceIdSetC.resIdC101, 7);
        sViewsWithIds.put(ResourceIdSetC.resIdC46,  8);
        sViewsWithIds.put(ResourceIdSetC.resIdC74,  9);
    }

    public GradientButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    public GradientButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes fieldCount 0 because there are no observable fields. The order of the cast slots
        // must match the parent constructor's parameters: a slot holding the wrong view type fails
        // with ClassCastException at runtime.
        super(bindingComponent,
                root,
                0,
                (FrameLayout) views[9],
                (LottieAnimationView) views[3],
                (AppCompatButton) views[1],
                (AppCompatImageView) views[2],
                (LottieAnimationView) views[8],
                (LottieAnimationView) views[5],
                (LottieAnimationView) views[6],
                (AppCompatTextView) views[4],
                (TextView) views[7]
        );

        this.cancelButton.setTag(null);

        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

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
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags      = 0L;
        }

        // Dirty bit 0001 → 绑定按钮背景
        if ((localDirtyFlags & 1) != 0) {
            AppCompatButton cancelButton = this.cancelButton;
            DrawableLoader.Builder oloader = DrawableLoader.create(Shape.RECTANGLE);
            // Uses a top-to-bottom gradient between the two given color strings, then rounds the
            // corners to a radius of 24.
            oloader.gradient(DrawableLoader.GradientAngle.TOP_BOTTOM, "#FF7F4F", "#F0471A", "null");
            oloader.cornerRadius(24.0F);
            ViewBackgrounds.DrawableBinder.applyBackground(cancelButton, oloader);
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
