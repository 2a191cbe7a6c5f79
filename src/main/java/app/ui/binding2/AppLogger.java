/*
 * Binds a five-view layout whose one dynamic effect is a rounded gradient background on the
 * confirm button. The first constructor maps the root into five slots: slots 2 to 4 by view id,
 * and slots 0 and 1 for the root layout and the button. The second constructor passes them to
 * ButtonLottieBinding, clears the tags of the two unlisted views and calls invalidateAll. That
 * sets bit 0 of dirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and builds and applies the drawable only if bit 0 was set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.cashprogress.DrawableBinder;
import app.res.ids2.ViewIds;

public class AppLogger extends ButtonLottieBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewId62, 2);
        sViewsWithIds.put(ViewIds.viewId53, 3);
        sViewsWithIds.put(ViewIds.viewId32, 4);
    }

    public AppLogger(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Begins at -1, but the constructor's invalidateAll replaces it with 1; either value passes
     * the bit-0 test in executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long localVar;
        synchronized (this) {
            // Copying and then zeroing inside the lock means an invalidateAll that runs after this
            // block leaves 1 behind for the next pass rather than being lost.
            localVar = dirtyFlags;
            dirtyFlags = 0L;
        }
        // bit 0 is set by invalidateAll()
        if ((localVar & 1) != 0) {
            DrawableLoader.Builder loader = DrawableLoader.create(Shape.RECTANGLE);
            loader.radius(24.0f);
            loader.gradient(DrawableLoader.GradientAngle.BOTTOM_TOP, "#fff0471a", "#ffff7f4f", "null");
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

    public AppLogger(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]);

        this.confirmButton.setTag(null);

        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

}
