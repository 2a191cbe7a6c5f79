/*
 * Binding for a layout with no variables: it maps five views, the root at slot 0 and four id'd
 * views at slots 1 to 4, and hands them to HostBinding. Its only state is mDirtyFlags.
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view, because setVariable and onFieldChange always return false.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LargeResIds;

public class ButtonCardBinding extends HostBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LargeResIds.largeResId65, 1);
        sViewsWithIds.put(LargeResIds.largeResId26, 2);
        sViewsWithIds.put(LargeResIds.largeResId20, 3);
        sViewsWithIds.put(LargeResIds.largeResId19, 4);
    }

    public long mDirtyFlags = -1L;

    public ButtonCardBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    public ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order. For example, slot 4 (largeResId19) becomes the Button
        // and slot 1 (largeResId65) the ImageView.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first scheduled rebind runs executeBindings once.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
}
