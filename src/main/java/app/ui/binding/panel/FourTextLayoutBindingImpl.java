/*
 * Concrete binding for three text views under a constraint root. mapBindings finds the views by id
 * and fills a four-slot array, which the constructor hands to the base class. The dirty-flag
 * methods take part in the data-binding rebind cycle although nothing is bound. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.fragment.bridge.ViewResourceIds;

/** Binding of a text-only news row (layoutText): title, source and from; no variables. */
public class FourTextLayoutBindingImpl extends FourTextLayoutBinding {
    /**
     * Maps each view id to its array slot. Slots 1 to 3 must match the casts in the private
     * constructor, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewResourceIds.captionId, 1);
        sViewsWithIds.put(ViewResourceIds.labelId, 2);
        sViewsWithIds.put(ViewResourceIds.textId, 3);
    }

    /**
     * Starts nonzero, and the constructor's invalidateAll sets it to 1, so the first pass always
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FourTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FourTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[1], (FontScaleTextView) bindings[2],
                (FontScaleTextView) bindings[3], (ConstraintLayout) bindings[0]);
        // The root's tag served mapBindings and is cleared. setRootTag then ties the root to this
        // binding so it can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by this binding's lock, because rebinds can be requested off the main thread
            // while bindings execute.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
