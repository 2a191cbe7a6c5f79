/*
 * Binds a layout that declares no variables. The constructor gathers seven views through
 * mapBindings, passes six to the superclass, keeps the root, clears view tags and calls
 * invalidateAll. The single executeBindings pass that follows paints rounded backgrounds on the
 * button and the container. Since onFieldChange and setVariable always return false, only
 * invalidateAll can mark it dirty again.
 */
package app.ui.binding.layout2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.cashprogress.DrawableBinder;
import app.ui.binding.ids.ViewIds;
import app.util.crypto2.StringDecoder2;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

public class ButtonShapeBinding extends ButtonPanelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 hold views found by id; slots 0 to 2 (root, container and button) come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.footerText, 3);
        sViewsWithIds.put(ViewIds.dividerView, 4);
        sViewsWithIds.put(ViewIds.cardView, 5);
        sViewsWithIds.put(ViewIds.headerImage, 6);
    }
    /**
     * Only bit 0x1 is used; the constructor's invalidateAll replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout7;

    public ButtonShapeBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    public ButtonShapeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (androidx.appcompat.widget.AppCompatButton) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.positiveButton.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.containerLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because no observable fields are registered, so no field change can
        // request a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means an invalidation during the pass leaves a
            // fresh bit and another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Button background: a rectangle with 20-unit corners and a 1-unit stroke in the
            // decoded colour.
            DrawableLoader.Builder buttonBackground = DrawableLoader.rectangle(Shape.RECTANGLE);
            buttonBackground.roundShape(20.0F);
            buttonBackground.strokeColor(StringDecoder2.decode(new byte[]{}, 59), 1.0F);
            DrawableBinder.applyBackground(this.positiveButton, buttonBackground);
            // Container background: 10-unit corners filled from a colour attribute given by the
            // decoded string.
            DrawableLoader.Builder layoutBackground = DrawableLoader.rectangle(Shape.RECTANGLE);
            layoutBackground.roundShape(10.0F);
            layoutBackground.solidColorAttr(StringDecoder2.decode(new byte[]{}, 154));
            DrawableBinder.applyBackground(this.containerLayout3, layoutBackground);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
