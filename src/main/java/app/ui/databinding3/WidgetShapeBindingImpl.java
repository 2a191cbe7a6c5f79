/*
 * Concrete binding with no variables or observed fields whose only job is drawing shaped
 * backgrounds on four views. The constructor maps fifteen view slots, hands fourteen of them to
 * the superclass, keeps slot 0 as rootLayout2, clears the tags of five views and invalidates.
 * executeBindings takes and clears the dirty flags under the lock; when bit 0 is set it builds
 * four rounded rectangles with DrawableLoader, solid or gradient, and applies each through
 * ViewBackgrounds.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.tz.gg.pipe.view.AutoInsetView;

import app.resource.ids4.ViewBackgrounds;
import app.resource.ids2.ResourceIdSetC;
import androidx.databinding.DataBindingComponent;

public class WidgetShapeBindingImpl extends AdBannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ten ids fill slots 5 to 14; slots 0 to 4 come from tagged views, giving the fifteen
        // slots passed to mapBindings.
        sViewsWithIds.put(ResourceIdSetC.resIdC66, 5);
        sViewsWithIds.put(ResourceIdSetC.resIdC88, 6);
        sViewsWithIds.put(ResourceIdSetC.resIdC56, 7);
        sViewsWithIds.put(ResourceIdSetC.resIdC12, 8);
        sViewsWithIds.put(ResourceIdSetC.resIdC55, 9);
        sViewsWithIds.put(ResourceIdSetC.resIdC63, 10);
        sViewsWithIds.put(ResourceIdSetC.resIdC90, 11);
        sViewsWithIds.put(ResourceIdSetC.resIdC16, 12);
        sViewsWithIds.put(ResourceIdSetC.resIdC95, 13);
        sViewsWithIds.put(ResourceIdSetC.resIdC10, 14);
    }

    /**
     * Outermost view from slot 0, kept here because the superclass constructor receives only slots
     * 1 to 14.
     */
    public final ConstraintLayout rootLayout2;

    public WidgetShapeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public WidgetShapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AutoInsetView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[12]
            );
        this.rootLayout.setTag(null);
        // Assigned after super() because the field belongs to this class; the cast throws
        // ClassCastException if slot 0 holds another view type.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, but invalidateAll narrows the flags to
        // bit 0, the only bit executeBindings tests, and requests the first rebind.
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
        // localFieldCount 0 was passed to the superclass, so no observed field can report a change
        // and false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so an invalidate arriving during a pass is
            // not lost; it sets bit 0 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked trace: construction leaves mDirtyFlags at 1; the first executeBindings copies 1,
        // zeroes the field, and since 1 & 1 is 1 applies all four backgrounds; a second pass
        // without invalidateAll copies 0 and skips this block.
        if ((dirtyFlags & 0x1L) != 0) {
            // One Shape value is shared by all four builders, so every background is a rectangle;
            // only the corner radius (20, 12, 8, 4) and the fill differ.
            Shape shape = Shape.RECTANGLE;
            DrawableLoader.DrawableBuilder rootBackground = DrawableLoader.builder(shape);
            rootBackground.cornerRadius(20.0F);
            rootBackground.solidColor("#ffffff");
            ViewBackgrounds.DrawableBinder.applyBackground(this.rootLayout, rootBackground);
            DrawableLoader.DrawableBuilder titleBackground = DrawableLoader.builder(shape);
            titleBackground.cornerRadius(12.0F);
            titleBackground.solidColor("#fff2432a");
            ViewBackgrounds.DrawableBinder.applyBackground(this.titleText, titleBackground);
            DrawableLoader.DrawableBuilder subtitleBackground = DrawableLoader.builder(shape);
            subtitleBackground.cornerRadius(8.0F);
            subtitleBackground.gradient(DrawableLoader.GradientAngle.LEFT_RIGHT, "#fffb7242", "#fff3452b", "null");
            ViewBackgrounds.DrawableBinder.applyBackground(this.subtitleText, subtitleBackground);
            DrawableLoader.DrawableBuilder actionBackground = DrawableLoader.builder(shape);
            actionBackground.cornerRadius(4.0F);
            actionBackground.solidColor("#fffff6ea");
            ViewBackgrounds.DrawableBinder.applyBackground(this.actionText, actionBackground);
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
