/*
 * Binds an eleven-slot item layout as a BaseItemBinding and gives two of its views shaped
 * backgrounds. The first constructor has mapBindings fill the slots, with sViewsWithIds covering
 * slots 3 to 10. The second constructor passes them to the base constructor, keeps slot 0 as its
 * own rootLayout, clears the tags on slots 0, 1 and 2 and calls invalidateAll. That sets bit 0 of
 * the lock-guarded dirtyFlags and requests a rebind, after which executeBindings applies both
 * drawables and clears the flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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

public class CardDetailBinding extends BaseItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0, 1 and 2 are not listed here; the constructor reads them as the root layout, the
     * action button and the view that becomes subtitleText.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewId02, 3);
        sViewsWithIds.put(ViewIds.viewId16, 4);
        sViewsWithIds.put(ViewIds.viewId11, 5);
        sViewsWithIds.put(ViewIds.viewId61, 6);
        sViewsWithIds.put(ViewIds.viewId22, 7);
        sViewsWithIds.put(ViewIds.viewId44, 8);
        sViewsWithIds.put(ViewIds.viewId36, 9);
        sViewsWithIds.put(ViewIds.viewId25, 10);
    }

    public CardDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long localVar;
        synchronized (this) {
            localVar = dirtyFlags;
            dirtyFlags = 0L;
        }
        // bit 0 is set by invalidateAll()
        if ((localVar & 1) != 0) {
            DrawableLoader.Builder buttonLoader = DrawableLoader.create(Shape.RECTANGLE);
            buttonLoader.radius(24.0f);
            buttonLoader.gradient(DrawableLoader.GradientAngle.BOTTOM_TOP, "#fff0471a", "#ffff7f4f", "null");
            DrawableBinder.applyBackground(this.actionButton, buttonLoader);
            DrawableLoader.Builder subtitleLoader = DrawableLoader.create(Shape.RECTANGLE);
            // Three corners get 9 and one gets 0, in whatever corner order
            // DrawableLoader.cornerRadii uses.
            subtitleLoader.cornerRadii(9.0f, 9.0f, 0.0f, 9.0f);
            subtitleLoader.solidColor("#FFECB3");
            DrawableBinder.applyBackground(this.subtitleText, subtitleLoader);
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

    public CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Through the base constructor's positional mapping, actionButton ends up as slot 1,
        // container as slot 9, iconImage as slot 4, titleText as slot 8 and subtitleText as slot
        // 2.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (FrameLayout) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]);

        this.actionButton.setTag(null);

        // Slot 0 has no base-class parameter, so this class keeps it in its own final field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.subtitleText.setTag(null);

        this.setRootTag(root);

        // Runs last, so every view field is set before the rebind it requests can reach
        // actionButton or subtitleText.
        this.invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
