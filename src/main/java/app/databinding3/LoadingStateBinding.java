/*
 * Binds a layout with no variables. Its ConstraintLayout root holds an EmptyStatusBarView, a
 * FrameLayout, a LinearLayout, a ProgressBar and a TextView, all found by id. The single dirty bit
 * only records that a pass is due, and executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lifecycle3.ResIds;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public class LoadingStateBinding extends ProgressBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.mainView, 1);
        sViewsWithIds.put(ResIds.emptyView, 2);
        sViewsWithIds.put(ResIds.progressView, 3);
        sViewsWithIds.put(ResIds.tipView, 4);
        // Five ids fill slots 1 to 5 of the six-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(ResIds.closeButton, 5);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    public LoadingStateBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, sViewsWithIds));
    }

    public LoadingStateBinding(DataBindingComponent component, View root,
                                Object[] bindings) {
        // The slots are passed as 2, 3, 4, 5, 0, 1, so the root reaches the superclass as its
        // fifth view argument and the EmptyStatusBarView as its last.
        super(component, root, 0
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (EmptyStatusBarView) bindings[1]);
        this.contentLayout.setTag(null);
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
        // Nothing is bound, so a pass only resets the flags that hasPendingBindings reads.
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
