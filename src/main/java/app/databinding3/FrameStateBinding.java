/*
 * Binds a layout with no variables: a ConstraintLayout root holding four child views, all looked
 * up by id. The dirty flags only record that a binding pass is due. executeBindings just clears
 * them, so nothing is written to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle3.ResIds;

public class FrameStateBinding extends LoadingBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4 of the five-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(ResIds.iconImage, 1);
        sViewsWithIds.put(ResIds.actionButton, 2);
        sViewsWithIds.put(ResIds.progressView, 3);
        sViewsWithIds.put(ResIds.tipView, 4);
    }

    /**
     * Starts as all ones, so hasPendingBindings reports true even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout root;

    public FrameStateBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, sViewsWithIds));
    }

    public FrameStateBinding(DataBindingComponent component, View root,
                              Object[] bindings) {
        // The bindings are passed in the order 2, 3, 4, 1, so the superclass's view arguments
        // follow that order and not the id order above.
        super(component, root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (View) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
