/*
 * Maps four view ids to array slots through mapBindings and passes those views, in slot order, to
 * the CardTextBinding constructor. It accepts no variables and observes nothing. mDirtyFlags only
 * records whether a rebind is pending, and executeBindings clears it without writing to any view.
 */
package app.ui.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resource.ids6.ViewIds;

/** The binding that com.mc.cpyr.rpg.main's mapper builds for LayoutIds.layoutRes8. */
public class LayoutBinding1 extends CardTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views come in the order of CardTextBinding's constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.resId31, 1);
        sViewsWithIds.put(ViewIds.resId32, 2);
        sViewsWithIds.put(ViewIds.resId33, 3);
        sViewsWithIds.put(ViewIds.resId34, 4);
    }
    /**
     * All bits are set at first, so a rebind counts as pending from creation; invalidateAll sets
     * the flags to 1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding1(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root and slots 1 to 4 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutBinding1(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (CardView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root's tag is the mapper's key; mapBindings leaves slot 0 empty for such a tag.
        root.setTag(null);
        // The plain tag is cleared only after mapBindings has read it in the public constructor.
        // setRootTag then tags the root with this binding for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
