/*
 * Concrete LottieButtonBinding whose only binding work is giving the button a rounded rectangle
 * background with a bottom-to-top gradient. The two-argument constructor has mapBindings collect
 * five slots, with sViewsWithIds fixing the animation and two text views at slots 2 to 4, and
 * passes them to the parent constructor. invalidateAll sets the dirty bit and schedules a rebind;
 * executeBindings reads and clears it under the lock and rebuilds the background when bit 1 was
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.resource.ids4.ViewBackgrounds;
import app.ui.main.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ShapedButtonBinding extends LottieButtonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ShapedButtonBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 is the container and slot 1 the button; neither has an id entry, and the array
        // constructor casts them to ConstraintLayout and AppCompatButton.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set by invalidateAll, so the background is rebuilt on the first pass after
        // construction and again after each later invalidateAll.
        if ((j & 1) != 0) {
            DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
            builder.radius(24.0f);
            builder.gradient(DrawableLoader.GradientAngle.BOTTOM_TOP, "#fff0471a", "#ffff7f4f", "null");
            ViewBackgrounds.DrawableBinder.applyBackground(this.button, builder);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ShapedButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 4 goes to LottieButtonBinding as the first text view and slot 3 as the second, the
        // reverse of their slot order.
        super(dataBindingComponent, view, 0, (AppCompatButton) objArr[1], (ConstraintLayout) objArr[0], (LottieAnimationView) objArr[2], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3]);
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.lottieView, 2);
        sViewsWithIds.put(ViewIds.subtitleView, 3);
        sViewsWithIds.put(ViewIds.titleText, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
