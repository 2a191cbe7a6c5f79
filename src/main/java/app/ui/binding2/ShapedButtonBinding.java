/*
 * Binds an eight-slot layout as a ButtonImageBinding and gives its confirm button a rounded
 * top-to-bottom gradient background. The first constructor has mapBindings fill the slots, with
 * sViewsWithIds covering slots 2 to 7. The second constructor passes slots 1 to 7 to the
 * superclass, keeps slot 0 as its own rootLayout, clears the tags on the button and root and calls
 * invalidateAll. That sets bit 0 of the lock-guarded dirtyFlags and requests a rebind.
 * executeBindings then reads and zeroes the flags and draws the background only when bit 0 was
 * set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.cashprogress.DrawableBinder;
import app.res.ids2.ViewIds;

public class ShapedButtonBinding extends ButtonImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewId37, 2);
        sViewsWithIds.put(ViewIds.viewId46, 3);
        sViewsWithIds.put(ViewIds.viewId29, 4);
        sViewsWithIds.put(ViewIds.viewId01, 5);
        sViewsWithIds.put(ViewIds.viewId24, 6);
        sViewsWithIds.put(ViewIds.viewId40, 7);
    }

    public ShapedButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is not among the superclass constructor's arguments, so this class keeps it in its
     * own final field.
     */
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long localVar;
        synchronized (this) {
            // Example: the first pass reads 1, left by the constructor's invalidateAll, and 1 & 1
            // = 1, so the drawable is built. A later pass with no new invalidation reads 0 and
            // applies nothing.
            localVar = dirtyFlags;
            dirtyFlags = 0L;
        }
        // bit 0 is set by invalidateAll()
        if ((localVar & 1) != 0) {
            DrawableLoader.Builder loader = DrawableLoader.create(Shape.RECTANGLE);
            loader.radius(24.0f);
            loader.gradient(DrawableLoader.GradientAngle.TOP_BOTTOM, "#FFF3B0", "#F4A80C", "null");
            DrawableBinder.applyBackground(this.confirmButton, loader);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ShapedButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatButton) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]);

        this.confirmButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

}
