/*
 * Binds a three-slot title bar layout and passes its views to ContentPanelBinding. The layout
 * declares no variables and observes no fields. One dirty-flag word under the instance lock is set
 * by invalidateAll and cleared by executeBindings, which has nothing to evaluate. The binding
 * therefore only tracks whether a rebind is pending.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.ViewResourceIds;
import androidx.databinding.DataBindingComponent;

public class TitleBarBinding extends ContentPanelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit set), so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their positions in the bindings array
    static {
        sViewsWithIds.put(ViewResourceIds.captionId, 1);
        sViewsWithIds.put(ViewResourceIds.toolbarId, 2);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: the tagged root at 0, the captionId view at 1, and the
        // toolbarId view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requests a later executeBindings, which only resets the flags to 0.
        requestRebind();
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the ImageView argument and slot 2 becomes the TextView argument. If a
        // view at a slot has a different type, this throws ClassCastException. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Clears the tag on titleText after mapBindings has finished with the tags.
        this.titleText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
