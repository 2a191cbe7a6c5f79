/*
 * Binds an eight-slot view hierarchy that declares no variables and observes no fields. The first
 * constructor uses mapBindings with sViewsWithIds to collect the root and seven child views into
 * an array. The second constructor casts each slot into the parent constructor, attaches the
 * binding to the root, then marks itself dirty. Because nothing is bound, the dirty flag is raised
 * only by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.ViewResourceIds;
import androidx.databinding.DataBindingComponent;

public class ButtonPanelBinding extends PlayerHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view ID maps to its index in the bindings array. Index 0 is kept for the root, so
        // the highest index is 7 and the array size passed below is 8. A slot number changed here
        // must also change in the casts of the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResourceIds.overlayId, 1);
        sViewsWithIds.put(ViewResourceIds.itemId, 2);
        sViewsWithIds.put(ViewResourceIds.iconId, 3);
        sViewsWithIds.put(ViewResourceIds.spinnerId, 4);
        sViewsWithIds.put(ViewResourceIds.badgeIconId, 5);
        sViewsWithIds.put(ViewResourceIds.bannerId, 6);
        sViewsWithIds.put(ViewResourceIds.buttonId, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll. Only bit 0x1 is written afterwards.
     */
    public long mDirtyFlags = -1L;

    public ButtonPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Slot 0 is the root RelativeLayout,
        // slot 5 (badgeIconId) is the FontScaleButton and slot 7 (buttonId) is the ImageButton,
        // matching the registrations above.
        super(bindingComponent, root, 0
                , (FontScaleButton) bindings[5]
                , (FontScaleTextView) bindings[4]
                , (RunningBorderView) bindings[2]
                , (ImageButton) bindings[7]
                , (FrameLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[0]
        );
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock, the same lock hasPendingBindings reads under and
        // executeBindings clears under.
        synchronized(this) {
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
        // Resetting the flag is the whole job, since the layout has no expressions to apply.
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
