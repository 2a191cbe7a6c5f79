/*
 * Binds a seven-slot ConstraintLayout hierarchy to the view fields of PanelBindingBase and follows
 * the same cycle as the other bindings here. mapBindings fills the array, the second constructor
 * casts and passes the slots on, and a single dirty bit tracks a pending rebind. No variables or
 * fields are observed, so executeBindings only clears the flag.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.ViewResourceIds;
import androidx.databinding.DataBindingComponent;

public class HeaderPanelBinding extends PanelBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root takes index 0 and six IDs take 1 to 6, so mapBindings is called with size 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResourceIds.avatarId, 1);
        sViewsWithIds.put(ViewResourceIds.contentId, 2);
        sViewsWithIds.put(ViewResourceIds.swipeRefreshId, 3);
        sViewsWithIds.put(ViewResourceIds.chipId, 4);
        sViewsWithIds.put(ViewResourceIds.groupId, 5);
        sViewsWithIds.put(ViewResourceIds.closeId, 6);
    }
    /**
     * Set to all bits until the constructor calls invalidateAll, which narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public HeaderPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HeaderPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in PanelBindingBase's parameter order. For example, slot 6 (closeId) becomes
        // titleText, slot 3 (swipeRefreshId) becomes iconLeft, slot 2 (contentId) becomes
        // actionRow and slot 1 (avatarId) becomes subtitleText.
        super(bindingComponent, root, 0
                , (FontScaleTextView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (FontScaleTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // The root tag is cleared so setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
