/*
 * Concrete binding for a countdown-close card. The constructor lets mapBindings collect the
 * layout's views into an 18-slot array and passes them to the CountdownCloseBinding superclass. It
 * then clears view tags, registers the root and calls invalidateAll. invalidateAll sets one dirty
 * bit and requests a rebind. executeBindings later takes and clears that bit under the same lock
 * and, when it was set, paints fixed drawable backgrounds onto eight views. The binding has no
 * observable fields.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.cashprogress.DrawableBinder;
import app.res.ids2.ViewIds;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

public class LayoutBinding11 extends CountdownCloseBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 9 to 17 are keyed by view id here, yet the constructor also reads slots 0 to
        // 8 from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topImage, 9);
        sViewsWithIds.put(ViewIds.headerText, 10);
        sViewsWithIds.put(ViewIds.headerSubText, 11);
        sViewsWithIds.put(ViewIds.amountText, 12);
        sViewsWithIds.put(ViewIds.amountLabel, 13);
        sViewsWithIds.put(ViewIds.bottomImage, 14);
        sViewsWithIds.put(ViewIds.tipText, 15);
        sViewsWithIds.put(ViewIds.hintText, 16);
        sViewsWithIds.put(ViewIds.countdownClose, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public LayoutBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 18 must exceed the highest index read below (17), or bindings[17] would be out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LayoutBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts must follow the
        // superclass constructor's parameter order; a view of another type in a slot fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[17]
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
            , (android.view.View) bindings[7]);
        // These calls must come after super, which assigns the fields. They clear the tags of the
        // root and of each view styled in executeBindings.
        this.confirmButton.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.topDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass, so the backgrounds are applied without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class tests; setting it makes the next executeBindings
                // reapply every background.
                mDirtyFlags = 0x1L;
        }
        // Asks the binding to run executeBindings on a later frame rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example right after construction when
            // invalidateAll has left the value at 1.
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
        // The flags are read and cleared under the lock. If invalidateAll runs during the pass,
        // its bit is kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All eight backgrounds are constant, so they are rebuilt only when the single flag was
        // set.
        if ((dirtyFlags & 0x1L) != 0) {
            DrawableBinder.applyBackground(confirmButton,DrawableLoader.create(Shape.RECTANGLE).setRadius(24).setGradient(DrawableLoader.GradientAngle.BOTTOM_TOP,"#fff0471a","#ffff7f4f","null"));
            DrawableBinder.applyBackground(rootLayout,DrawableLoader.create(Shape.RECTANGLE).setRadius(10).setSolidColor("#ffffff"));
            DrawableBinder.applyBackground(titleText,DrawableLoader.create(Shape.RECTANGLE).setRadius(180).setStroke("#A6A6A6",2));
            DrawableBinder.applyBackground(subtitleText,DrawableLoader.create(Shape.RECTANGLE).setRadius(180).setStroke("#A6A6A6",2));
            DrawableBinder.applyBackground(actionText,DrawableLoader.create(Shape.RECTANGLE).setRadius(180).setStroke("#A6A6A6",2));
            DrawableBinder.applyBackground(topDivider,DrawableLoader.create(Shape.RECTANGLE).setSolidColor("#CCCCCC"));
            DrawableBinder.applyBackground(middleDivider,DrawableLoader.create(Shape.RECTANGLE).setSolidColor("#CCCCCC"));
            DrawableBinder.applyBackground(bottomDivider,DrawableLoader.create(Shape.RECTANGLE).setSolidColor("#CCCCCC"));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
