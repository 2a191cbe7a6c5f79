/*
 * Binds the gold-view layout, the largest here, to typed view fields. Ten id-tagged views plus the
 * root fill an eleven-slot array built by mapBindings. The constructor casts each slot and passes
 * it to the parent in the parent's order. The root is kept in mboundView0, and the dirty-flag
 * methods track rebinds, which do nothing but reset the flag.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resource.ids4.ViewIds;

public class SelfGoldBindingImpl extends SelfGoldBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids map to slots 1 to 10, including the gold view at 7 and a frame at 10; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.selfGoldContainer, 1);
        sViewsWithIds.put(ViewIds.selfGoldFirstText, 2);
        sViewsWithIds.put(ViewIds.selfGoldFirstImage, 3);
        sViewsWithIds.put(ViewIds.selfGoldSecondText, 4);
        sViewsWithIds.put(ViewIds.selfGoldThirdText, 5);
        sViewsWithIds.put(ViewIds.selfGoldButton, 6);
        sViewsWithIds.put(ViewIds.selfGoldView, 7);
        sViewsWithIds.put(ViewIds.selfGoldFourthText, 8);
        sViewsWithIds.put(ViewIds.selfGoldSecondImage, 9);
        sViewsWithIds.put(ViewIds.selfGoldFrame, 10);
    }
    /**
     * -1 means dirty; invalidateAll narrows it to 1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public SelfGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 = one root slot plus ten id slots; a smaller size would make bindings[10] go out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SelfGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 10, the FrameLayout; slot 7 must be a MySelfGoldView, or the
        // cast throws.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root ConstraintLayout is kept here, separate from slot 1, which is an inner
        // ConstraintLayout passed to the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every view field is set before the first rebind is requested.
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so changes are never handled.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
