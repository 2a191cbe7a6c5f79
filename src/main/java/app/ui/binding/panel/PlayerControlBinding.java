/*
 * Binds a nine-slot RelativeLayout hierarchy to the fields of HeaderLayoutBinding. mapBindings
 * collects the root and eight child views, the second constructor casts each slot into the parent,
 * and a single dirty bit tracks pending work. No variables or fields are observed, so
 * executeBindings only clears that bit and never changes a view.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.ViewResourceIds;
import androidx.databinding.DataBindingComponent;

public class PlayerControlBinding extends HeaderLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight IDs take indexes 1 to 8 behind the root at 0, which gives the array size of 9 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResourceIds.overlayId, 1);
        sViewsWithIds.put(ViewResourceIds.spinnerId, 2);
        sViewsWithIds.put(ViewResourceIds.iconId, 3);
        sViewsWithIds.put(ViewResourceIds.itemId, 4);
        sViewsWithIds.put(ViewResourceIds.listId, 5);
        sViewsWithIds.put(ViewResourceIds.logoId, 6);
        sViewsWithIds.put(ViewResourceIds.bannerId, 7);
        sViewsWithIds.put(ViewResourceIds.buttonId, 8);
    }
    /**
     * All bits are set until invalidateAll narrows it to 0x1, so a fresh binding reports pending
     * work.
     */
    public long mDirtyFlags = -1L;

    public PlayerControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Three slots are FontScaleTextViews (6 logoId, 2 spinnerId, 5
        // listId), slot 4 (itemId) is the RunningBorderView, slot 8 (buttonId) is the ImageButton
        // and slot 0 is the root.
        super(bindingComponent, root, 0
                , (FontScaleTextView) bindings[6]
                , (FontScaleTextView) bindings[2]
                , (RunningBorderView) bindings[4]
                , (ImageButton) bindings[8]
                , (FrameLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (FontScaleTextView) bindings[5]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[0]
        );
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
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
        synchronized(this) {
            // Clearing the flag completes the binding pass because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
