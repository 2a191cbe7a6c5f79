/*
 * Concrete binding for the lottery dialog that fills three slots from binding tags: root, title
 * and closing image. With no variables, its flag only tracks whether a pass has run since
 * invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of run_mine_red_envelope_lottery_dialog: slot 0 the root, slot 1 the title and slot 2
 * the image that closes it, found by their binding tags.
 */
public class StatusCardBinding extends ImageCardBinding {

    /**
     * Null because the layout has no include tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by resource id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 until the first pass, so hasPendingBindings starts true.
     */
    public long dirtyFlags = -1L;

    public StatusCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, title and image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the image first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clears the title's and the image's binding tags after mapping; the root's was cleared
        // just above.
        this.titleText.setTag(null);
        this.leftImage.setTag(null);
        // Stores this binding on the root as its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view values are written.
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
