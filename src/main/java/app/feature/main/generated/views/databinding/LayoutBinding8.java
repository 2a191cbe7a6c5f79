/*
 * A binding with no variables for TwoTextLinearBinding. It takes three views from a four-slot
 * mapBindings array and casts them, in the superclass's order, to two TextViews and a
 * LinearLayout. mDirtyFlags only records whether the one empty binding pass is pending.
 */
package app.feature.main.generated.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resource.ids6.ViewIds;
import app.ui.databinding8.TwoTextLinearBinding;

/** The binding that com.mc.cpyr.rpg.main's mapper builds for LayoutIds.layoutRes2. */
public class LayoutBinding8 extends TwoTextLinearBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * resId35 and resId36 must map to the TextView slots 1 and 2, and resId38 to slot 3, the
     * LinearLayout, or construction throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views come in the order of TwoTextLinearBinding's constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.resId35, 1);
        sViewsWithIds.put(ViewIds.resId36, 2);
        sViewsWithIds.put(ViewIds.resId38, 3);
    }
    public long mDirtyFlags = -1L;

    public LayoutBinding8(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root at 0 plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // The root's tag is the mapper's key; mapBindings leaves slot 0 empty for such a tag.
        root.setTag(null);
        setRootTag(root);
        // Sets the pending bit and requests a rebind, which later runs executeBindings to clear
        // it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
