/*
 * Concrete binding for the item layout. The constructor maps the inflated view tree into a
 * twelve-slot array, passes eleven slots to AdLayoutBinding and then invalidates itself. The
 * single dirty bit 0x1 drives executeBindings, which gives rootLayout a rounded gradient
 * background; nothing else is bound. mDirtyFlags is read and written under synchronized(this) in
 * every method that touches it.
 */
package app.res.binding.step;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.databinding.cashprogress.DrawableBinder;
import app.res.ids4.ViewIds;
import app.util.crypto2.StringDecoder;
import app.util.crypto2.StringDecoder2;

public class AdLayoutBindingImpl extends AdLayoutBinding {

    // views for binding
    public final ConstraintLayout rootLayout5;
    // runtime fields
    public long mDirtyFlags = -1L;

    /**
     * Null because the layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example, the view with
     * ViewIds.progressViewId is placed at index 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.rootViewId, 2);
        sViewsWithIds.put(ViewIds.adViewId, 3);
        sViewsWithIds.put(ViewIds.bannerViewId, 4);
        sViewsWithIds.put(ViewIds.titleViewId, 5);
        sViewsWithIds.put(ViewIds.contentViewId, 6);
        sViewsWithIds.put(ViewIds.toolbarViewId, 7);
        sViewsWithIds.put(ViewIds.listViewId, 8);
        sViewsWithIds.put(ViewIds.progressViewId, 9);
        sViewsWithIds.put(ViewIds.subtitleViewId, 10);
        sViewsWithIds.put(ViewIds.closeViewId, 11);
    }

    public AdLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover index 0 for the root, index 1 for rootLayout, and the ten id-mapped
        // slots 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because the field starts at -1 and the constructor sets it
            // to 1, until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so an invalidateAll that runs afterwards
        // sets the bit again instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag, so the background is rebuilt on the first pass after each full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // Gradient background drawable for rootLayout
            ConstraintLayout mDlTmpLayout = rootLayout;
            // Builds a rectangle with corner radius 10 and a left-to-right gradient through the
            // three values returned by the decoder calls. DrawableBinder then sets it as
            // rootLayout's background.
            DrawableLoader.Builder drawableBuilder = DrawableLoader.create(Shape.RECTANGLE);
            drawableBuilder.setCornerRadius(10.0F);
            drawableBuilder.setGradient(DrawableLoader.GradientAngle.LEFT_RIGHT,
                    StringDecoder2.decode(new byte[]{}, 52),
                    StringDecoder.decryptString(new byte[]{}, 91),
                    StringDecoder.decryptString(new byte[]{}, 90));
            DrawableBinder.applyBackground(mDlTmpLayout, drawableBuilder);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag and asks the library to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no change
        // to react to.
        return false;
    }

    public AdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index. Slot 9 (progressViewId) becomes progressText, which the parent
        // stores as actionText. Slot 7 (toolbarViewId) becomes footerText1, which the parent
        // stores as subtitleText.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[3]
        );
        rootLayout5 = (ConstraintLayout) bindings[0];
        // Removes the tags from the root and rootLayout once mapping is done.
        this.rootLayout5.setTag(null);
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the library can find it from that view.
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind so the gradient background gets applied.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
