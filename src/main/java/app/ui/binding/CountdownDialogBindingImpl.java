/*
 * Binds a countdown dialog layout whose only dynamic work is painting fixed backgrounds onto nine
 * views: rounded, gradient, stroked and solid. The constructor finds the views with mapBindings,
 * hands them to the superclass in its parameter order, clears their tags and calls invalidateAll,
 * which sets the single dirty bit and asks for a rebind. executeBindings takes and clears that bit
 * under the object lock and, only when it was set, builds one DrawableLoader builder per view and
 * passes it to ViewBackgrounds.applyBackground. No variables or observable fields feed these
 * bindings, so later passes do nothing until invalidateAll runs again.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.resource.ids4.ViewBackgrounds;
import app.ui.ViewIds;

public class CountdownDialogBindingImpl extends CountDownBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 9 to 17 are filled by id
        // lookup, while slots 0 to 8, absent here, are found through the tags set in the layout.
        sViewsWithIds.put(ViewIds.headerImage, 9);
        sViewsWithIds.put(ViewIds.countdownTitle, 10);
        sViewsWithIds.put(ViewIds.countdownMessage, 11);
        sViewsWithIds.put(ViewIds.countdownDetail, 12);
        sViewsWithIds.put(ViewIds.countdownNote, 13);
        sViewsWithIds.put(ViewIds.countdownImage, 14);
        sViewsWithIds.put(ViewIds.countdownLabel, 15);
        sViewsWithIds.put(ViewIds.countdownCaption, 16);
        sViewsWithIds.put(ViewIds.countDownClose, 17);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0 set: the static backgrounds still have to be applied
    public long mDirtyFlags = -1L;

    public CountdownDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the size of the bindings array: the highest slot used (17, countDownClose) plus
        // one. A view added at a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public CountdownDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. A
        // mismatch either binds a view to the wrong field or throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (CountDownCloseView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Nine views have their tags cleared, one for each of slots 0 to 8 that the id table does
        // not cover.
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.buttonText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.shadow.setTag(null);
        // Links the root view to this binding object, so DataBindingUtil.getBinding on the root
        // can return it.
        setRootTag(root);
        // This must run last, after every field that executeBindings reads has been assigned. It
        // replaces the initial -1 flags with bit 0 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed. Bit 0 is the only flag, so any earlier value
        // collapses to 1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 that exists before the
            // constructor's invalidateAll resets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id without storing the value; executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0 and this class registers no observable
        // fields, so nothing here marks the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll that races with
        // this pass sets bit 0 again and triggers another pass instead of being lost. The view
        // work itself runs outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block is skipped when bit 0 is clear. For example, a second pass with no
        // invalidateAll in between sees flags 0, and 0 & 1 is 0, so no background is rebuilt.
        if ((dirtyFlags & 0x1L) != 0) {
            Shape shape = Shape.RECTANGLE;

            // Each view gets its own builder because settings such as cornerRadius are kept on the
            // builder object. Reusing one builder would carry a radius, gradient or stroke over to
            // the next view.
            DrawableLoader.Builder closeButtonBackground = DrawableLoader.builder(shape);
            closeButtonBackground.cornerRadius(24.0f);
            closeButtonBackground.gradient(
                    DrawableLoader.GradientAngle.BOTTOM_TOP,
                    "#fff0471a",
                    "#ffff7f4f",
                    "null"
                );
            ViewBackgrounds.applyBackground(this.closeButton, closeButtonBackground);

            DrawableLoader.Builder containerBackground = DrawableLoader.builder(shape);
            containerBackground.cornerRadius(10.0f);
            containerBackground.solidColor("#ffffff");
            ViewBackgrounds.applyBackground(this.container, containerBackground);

            DrawableLoader.Builder titleTextBackground = DrawableLoader.builder(shape);
            // titleText, messageText and buttonText get identical stroked backgrounds with radius
            // 180, so changing that look means editing all three blocks.
            titleTextBackground.cornerRadius(180.0f);
            titleTextBackground.stroke("#A6A6A6", 2.0f);
            ViewBackgrounds.applyBackground(this.titleText, titleTextBackground);

            DrawableLoader.Builder messageTextBackground = DrawableLoader.builder(shape);
            messageTextBackground.cornerRadius(180.0f);
            messageTextBackground.stroke("#A6A6A6", 2.0f);
            ViewBackgrounds.applyBackground(this.messageText, messageTextBackground);

            DrawableLoader.Builder buttonTextBackground = DrawableLoader.builder(shape);
            buttonTextBackground.cornerRadius(180.0f);
            buttonTextBackground.stroke("#A6A6A6", 2.0f);
            ViewBackgrounds.applyBackground(this.buttonText, buttonTextBackground);

            // The two dividers and the shadow get only a fill, with no corner radius.
            DrawableLoader.Builder dividerTopBackground = DrawableLoader.builder(shape);
            dividerTopBackground.solidColor("#CCCCCC");
            ViewBackgrounds.applyBackground(this.dividerTop, dividerTopBackground);

            DrawableLoader.Builder dividerBottomBackground = DrawableLoader.builder(shape);
            dividerBottomBackground.solidColor("#CCCCCC");
            ViewBackgrounds.applyBackground(this.dividerBottom, dividerBottomBackground);

            DrawableLoader.Builder shadowBackground = DrawableLoader.builder(shape);
            shadowBackground.solidColor("#CCCCCC");
            ViewBackgrounds.applyBackground(this.shadow, shadowBackground);
        }
    }
}
