/*
 * Binds a promo banner layout whose only dynamic work is painting two fixed backgrounds: a rounded
 * gradient on the button and a partly rounded fill on the subtitle. The constructor finds eleven
 * views through mapBindings, passes them to the superclass, clears tags on three of them and calls
 * invalidateAll to set the single dirty bit and request a rebind. executeBindings takes and clears
 * that bit under the object lock and applies both backgrounds only when the bit was set, so
 * repeated passes without invalidation do nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.resource.ids4.ViewBackgrounds;
import app.ui.ViewIds;

public class PromoBannerBindingImpl extends FrameActionBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 are found by view id. Slots 0 to 2, absent here, are found through their
        // layout tags.
        sViewsWithIds.put(ViewIds.contentLayout, 3);
        sViewsWithIds.put(ViewIds.iconImage, 4);
        sViewsWithIds.put(ViewIds.labelText, 5);
        sViewsWithIds.put(ViewIds.descriptionText, 6);
        sViewsWithIds.put(ViewIds.hintText, 7);
        sViewsWithIds.put(ViewIds.infoText, 8);
        sViewsWithIds.put(ViewIds.frameContainer, 9);
        sViewsWithIds.put(ViewIds.secondaryImage, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0 set: the static backgrounds still have to be applied
    public long mDirtyFlags = -1L;

    public PromoBannerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the size of the bindings array: the highest slot (10, secondaryImage) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PromoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, so slot 9, a FrameLayout,
        // comes third. Reordering either side binds views to the wrong fields or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Three tags are cleared, one for each of slots 0 to 2 that the id table does not cover.
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // This runs after rootLayout is assigned. It replaces the initial -1 flags with bit 0 and
        // schedules the first executeBindings.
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives mid-pass
            // sets bit 0 again for a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Shape shape = Shape.RECTANGLE;

            DrawableLoader.Builder buttonBackground = DrawableLoader.builder(shape);
            buttonBackground.cornerRadius(24.0f);
            buttonBackground.gradient(
                    DrawableLoader.GradientAngle.BOTTOM_TOP,
                    "#fff0471a",
                    "#ffff7f4f",
                    "null"
                );
            ViewBackgrounds.applyBackground(this.button, buttonBackground);

            DrawableLoader.Builder subtitleBackground = DrawableLoader.builder(shape);
            // Three corners get radius 9 and one gets 0, which leaves that corner square. The
            // order of the four arguments follows DrawableLoader's cornerRadii.
            subtitleBackground.cornerRadii(
                    9.0f,
                    9.0f,
                    0.0f,
                    9.0f
                );
            subtitleBackground.solidColor("#FFECB3");
            ViewBackgrounds.applyBackground(this.subtitle, subtitleBackground);
        }
    }
}
