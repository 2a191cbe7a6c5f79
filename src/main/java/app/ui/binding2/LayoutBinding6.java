/*
 * Concrete binding for a card with a Lottie animation, built on LottieCardBinding. mapBindings
 * fills a 7-slot array whose slots 3 to 6 are keyed by view id. The constructor passes the slots
 * to the superclass, clears tags and calls invalidateAll. executeBindings then gives the confirm
 * button a gradient background and the title a rounded stroked one, guarded by a single dirty bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.cashprogress.DrawableBinder;
import app.res.ids2.ViewIds;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

public class LayoutBinding6 extends LottieCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lottieView, 3);
        sViewsWithIds.put(ViewIds.descText, 4);
        sViewsWithIds.put(ViewIds.valueText, 5);
        sViewsWithIds.put(ViewIds.unitText, 6);
    }

    public LayoutBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 covers the highest slot read, index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match LottieCardBinding's constructor; slot 0 is the root layout and
        // slots 1 and 2 are the title and confirm button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        // Tags are cleared on the root and on the two views styled in executeBindings, after super
        // has assigned them.
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit; setting it makes the next pass repaint both backgrounds.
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
    //onBinding 代码
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so an invalidation during the pass sets the bit
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both drawables are constant, so they are applied only when the flag was set.
        if ((dirtyFlags & 0x1L) != 0) {
            DrawableBinder.applyBackground(confirmButton,DrawableLoader.create(Shape.RECTANGLE).setRadius(24).setGradient(DrawableLoader.GradientAngle.BOTTOM_TOP,"#fff0471a","#ffff7f4f","null"));
            DrawableBinder.applyBackground(titleText,DrawableLoader.create(Shape.RECTANGLE).setRadius(17).setStroke("#FFD200",1));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
