/*
 * Concrete binding that binds no variables and observes no fields; its only work is giving the
 * value text view a generated rectangle background. The constructor maps five views, clears two
 * view tags and calls invalidateAll, which sets bit 0 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and, when bit 0 was set, builds the drawable with
 * DrawableLoader and applies it through ViewBackgrounds.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.resource.ids4.ViewBackgrounds;
import app.resource.ids2.ResourceIdSetC;
import androidx.databinding.DataBindingComponent;

public class ShapeTextBindingImpl extends TextPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three ids fill slots 2 to 4; slots 0 and 1 come from tagged views, so mapBindings
        // is given five slots.
        sViewsWithIds.put(ResourceIdSetC.resIdC40, 2);
        sViewsWithIds.put(ResourceIdSetC.resIdC31, 3);
        sViewsWithIds.put(ResourceIdSetC.resIdC117, 4);
    }

    public ShapeTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ShapeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one synchronized block means a concurrent invalidateAll
            // either lands before the snapshot and is handled now, or after it and causes another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves mDirtyFlags at 1, so the first pass sees 1 & 1 != 0 and
        // builds a background with two corners at 0 and two at 10; a later pass without
        // invalidateAll sees 0 and leaves the view alone.
        if ((dirtyFlags & 0x1L) != 0) {
            DrawableLoader.DrawableBuilder valueBackground = DrawableLoader.builder(Shape.RECTANGLE);
            valueBackground.corners(0.0F, 10.0F, 10.0F, 0.0F);
            valueBackground.solidColor("#FC542A");
            ViewBackgrounds.DrawableBinder.applyBackground(this.valueText, valueBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
