/*
 * Binds a layout that declares no variables and observes no fields. The constructor maps the
 * inflated tree into an 18-slot array, hands the slots to the superclass constructor, clears the
 * tags of the views it keeps and calls invalidateAll. The dirty bit set there makes the next
 * executeBindings pass build five rounded-rectangle backgrounds. Within this class only
 * invalidateAll sets that bit again. mDirtyFlags is read and written under the instance lock by
 * hasPendingBindings, executeBindings and invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.mine.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

public class ActivityDetailBinding extends MainScreenBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array that the second constructor unpacks. For
     * example, ViewIds.recyclerView goes to slot 13, which the constructor casts to RecyclerView.
     * Every index must stay below the size 18 passed to mapBindings; the largest used is 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 13);
        sViewsWithIds.put(ViewIds.tagText, 7);
        sViewsWithIds.put(ViewIds.hintText, 8);
        sViewsWithIds.put(ViewIds.footerText, 6);
        sViewsWithIds.put(ViewIds.captionText, 10);
        sViewsWithIds.put(ViewIds.headerSubtitle, 11);
        sViewsWithIds.put(ViewIds.header, 16);
        sViewsWithIds.put(ViewIds.animation, 12);
        sViewsWithIds.put(ViewIds.content, 15);
        sViewsWithIds.put(ViewIds.footer, 14);
        sViewsWithIds.put(ViewIds.overlay, 17);
        sViewsWithIds.put(ViewIds.loadingAnimation, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding reads as pending even before the
     * constructor's invalidateAll runs. Bit 0x1 is the only bit executeBindings tests.
     */
    public long mDirtyFlags = -1;

    public ActivityDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into an array of 18 and places views found by id using
        // sViewsWithIds. sIncludes is null because this layout includes no other layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange has nothing to
        // handle. The slot order here must match the superclass constructor's parameter order. A
        // slot holding a different view type would throw ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (LottieAnimationView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatButton) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (FrameLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (LottieAnimationView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (AppCompatButton) bindings[2]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.header.setTag(null);
        this.actionButton.setTag(null);
        this.content.setTag(null);
        this.secondaryButton.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the backgrounds are applied on the first pass.
        invalidateAll();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock. A bit that invalidateAll sets while
        // this pass runs therefore survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Besides the initial -1, this bit is only set by invalidateAll, so the backgrounds are
        // rebuilt only after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each block builds a RECTANGLE loader, sets a corner radius and then either a solid
            // color or a top-to-bottom gradient, and passes it with its view to applyBackground.
            // Title gets radius 4 and white. Header and content get radius 6 and the same two-stop
            // gradient. Both buttons get radius 20 and white.
            com.github.forjrking.drawable.Shape titleShape = Shape.RECTANGLE;
            DrawableLoader.Builder _drawableLoader = com.mc.cpyr.lib_common.databinding.DrawableLoader.newBuilder(titleShape);
            _drawableLoader.cornerRadius(4.0f);
            _drawableLoader.solidColor("#ffffff");
            app.resource.ids4.ViewBackgrounds.applyBackground(title, _drawableLoader);
            com.github.forjrking.drawable.Shape headerShape = Shape.RECTANGLE;
            DrawableLoader.Builder _drawableLoader_1 = com.mc.cpyr.lib_common.databinding.DrawableLoader.newBuilder(headerShape);
            _drawableLoader_1.cornerRadius(6.0f);
            _drawableLoader_1.gradient(com.mc.cpyr.lib_common.databinding.DrawableLoader.GradientAngle.TOP_BOTTOM,"#FF7F4F","#F0471A","null");
            app.resource.ids4.ViewBackgrounds.applyBackground(header, _drawableLoader_1);
            com.github.forjrking.drawable.Shape actionButtonShape = Shape.RECTANGLE;
            DrawableLoader.Builder _drawableLoader_2 = com.mc.cpyr.lib_common.databinding.DrawableLoader.newBuilder(actionButtonShape);
            _drawableLoader_2.cornerRadius(20.0f);
            _drawableLoader_2.solidColor("#ffffff");
            app.resource.ids4.ViewBackgrounds.applyBackground(actionButton, _drawableLoader_2);
            com.github.forjrking.drawable.Shape contentShape = Shape.RECTANGLE;
            DrawableLoader.Builder _drawableLoader_3 = com.mc.cpyr.lib_common.databinding.DrawableLoader.newBuilder(contentShape);
            _drawableLoader_3.cornerRadius(6.0f);
            _drawableLoader_3.gradient(com.mc.cpyr.lib_common.databinding.DrawableLoader.GradientAngle.TOP_BOTTOM,"#FF7F4F","#F0471A","null");
            app.resource.ids4.ViewBackgrounds.applyBackground(content, _drawableLoader_3);
            com.github.forjrking.drawable.Shape secondaryButtonShape = Shape.RECTANGLE;
            DrawableLoader.Builder _drawableLoader_4 = com.mc.cpyr.lib_common.databinding.DrawableLoader.newBuilder(secondaryButtonShape);
            _drawableLoader_4.cornerRadius(20.0f);
            _drawableLoader_4.solidColor("#ffffff");
            app.resource.ids4.ViewBackgrounds.applyBackground(secondaryButton, _drawableLoader_4);
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered local fields, no change notification can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
