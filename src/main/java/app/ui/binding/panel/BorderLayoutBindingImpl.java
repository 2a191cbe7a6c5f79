/*
 * Binds a layout with four views and no variables: the root RelativeLayout plus three id-tagged
 * children found through sViewsWithIds. Construction maps the views into an array, hands them to
 * RunningBorderBinding, tags the root and marks everything dirty. Nothing is observed or bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.ViewResourceIds;
import androidx.databinding.DataBindingComponent;

public class BorderLayoutBindingImpl extends RunningBorderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public BorderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array. Slot 0 is the root, and slots 1 to 3 come from the
        // ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
            sViewsWithIds));
    }

    public BorderLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (RunningBorderView) bindings[3]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[0]
        );
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. In the constructor it replaces the all-ones initial value,
            // which field initialization sets right after super returns.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResourceIds.overlayId, 1);
        sViewsWithIds.put(ViewResourceIds.iconId, 2);
        sViewsWithIds.put(ViewResourceIds.itemId, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
