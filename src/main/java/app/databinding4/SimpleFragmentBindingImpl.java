/*
 * Concrete binding for a smaller layout built on FragmentBinding. mapBindings fills a 5-slot array
 * from the root and the four ids in sViewsWithIds. The constructor passes slots 1 to 4 to the
 * parent and keeps slot 0 as rootLayout. Like the lottery binding, it holds no variables or
 * observed fields, and invalidateAll sets dirtyFlags while executeBindings clears it, both under
 * the object's lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids6.ViewIds;

public class SimpleFragmentBindingImpl extends FragmentBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.adId, 1);
        sViewsWithIds.put(ViewIds.shouldHandle, 2);
        sViewsWithIds.put(ViewIds.backgroundId, 3);
        sViewsWithIds.put(ViewIds.buttonId, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Begins with all bits set, and the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1;

    public SimpleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 is the root slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SimpleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse order: 4 (buttonId) becomes the text view, 3 (backgroundId) the
        // FrameLayout, and 2 and 1 the two image views. A type mismatch still throws
        // ClassCastException here, even though the parent keeps none of these views.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a later rebind instead of binding immediately.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

}
