/*
 * Binds a four-slot ConstraintLayout hierarchy to the fields of ImageTextLayoutBinding. It follows
 * the same map, cast, tag and invalidate sequence as the other bindings here. No variables or
 * fields exist, so a single dirty bit is raised by invalidateAll and cleared by executeBindings
 * without changing any view.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.ViewResourceIds;
import androidx.databinding.DataBindingComponent;

public class ToolbarBinding extends ImageTextLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root is at 0 and these IDs take 1 to 3, so mapBindings receives a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResourceIds.frameId, 1);
        sViewsWithIds.put(ViewResourceIds.avatarId, 2);
        sViewsWithIds.put(ViewResourceIds.closeId, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (closeId) and slot 2 (avatarId) are FontScaleTextViews, slot 1 (frameId) is the
        // ImageView and slot 0 is the root.
        super(bindingComponent, root, 0
                , (FontScaleTextView) bindings[3]
                , (ImageView) bindings[1]
                , (FontScaleTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the root's layout tag so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag ends the pass because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
