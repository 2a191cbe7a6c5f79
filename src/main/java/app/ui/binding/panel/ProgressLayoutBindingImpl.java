/*
 * Concrete binding for a page slot and a progress bar under a constraint root. mapBindings fills a
 * three-slot array, and the constructor casts the slots into the base class's fields. The dirty
 * flag lets the data-binding cycle see pending work, set by invalidateAll and cleared by
 * executeBindings. No variables are bound, so a pass changes no view.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;

/** Binding of the news home (l_title): the page slot and a progress bar; no variables. */
public class ProgressLayoutBindingImpl extends ProgressLayoutBinding {
    /**
     * slider goes to slot 1 and progressBar to slot 2; these must match the FrameLayout and
     * ProgressBar casts below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.slider, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    /**
     * Begins with all bits set, and the constructor's invalidateAll then leaves it at 1, marking a
     * first pass as pending.
     */
    private long mDirtyFlags = -1L;

    public ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Clears the tag mapBindings used on the root; setRootTag then links the root view to this
        // binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings cannot lose the mark.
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
        // Nothing is observed, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
