/*
 * Binds a panel layout of nine views, which are looked up once at construction and passed to
 * FontScaleTextBinding. The layout declares no variables and observes no fields. One long
 * dirty-flag word is guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without evaluating any expressions.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.ViewResourceIds;
import androidx.databinding.DataBindingComponent;

public class ControlPanelBinding extends FontScaleTextBinding {
    /**
     * The layout has no include tags, so mapBindings receives null and maps only the tagged root
     * and the ids registered below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so the binding reports pending work until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their positions in the bindings array
    static {
        sViewsWithIds.put(ViewResourceIds.avatarId, 1);
        sViewsWithIds.put(ViewResourceIds.nextId, 2);
        sViewsWithIds.put(ViewResourceIds.viewModelId, 3);
        sViewsWithIds.put(ViewResourceIds.footerId, 4);
        sViewsWithIds.put(ViewResourceIds.logoId, 5);
        sViewsWithIds.put(ViewResourceIds.rowId, 6);
        sViewsWithIds.put(ViewResourceIds.sheetId, 7);
        sViewsWithIds.put(ViewResourceIds.wrapperId, 8);
    }

    public ControlPanelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 9 slots. Slot 0 is the tagged root, and
        // slots 1 to 8 are filled from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
        // Asks the framework to run executeBindings later instead of running it inside this call.
        requestRebind();
    }

    public ControlPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from the static block. For example, the footerId view
        // lands in slot 4 and becomes the first FontScaleTextView argument. If the view at a slot
        // has a different type, this line throws ClassCastException. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[4], (FontScaleButton) bindings[6], (ImageButton) bindings[8], (RunningBorderView) bindings[3], (ImageView) bindings[7], (FontScaleTextView) bindings[5], (ImageView) bindings[2], (FontScaleTextView) bindings[1], (ConstraintLayout) bindings[0]);
        // Clears the binding tag on the root so it no longer carries the layout tag that
        // mapBindings used to find it.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
