/*
 * Concrete binding for a layout whose root is its only bound view, an image. mapBindings fills a
 * single slot, and that image is passed up as ImageBinding.imageView. With no variables, the dirty
 * flags only record whether a rebind is pending, and executeBindings just clears them.
 */
package app.ui.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOnlyBinding extends ImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // No id lookup is needed because the only bound view is the root, in slot 0.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public ImageOnlyBinding(DataBindingComponent component, View root) {
        // Count 1 covers just the root slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes,
                sViewsWithIds));
    }

    public ImageOnlyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AppCompatImageView) bindings[0]
        );
        // imageView is the root here, so clearing its tag makes room for setRootTag to store this
        // binding on it.
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
