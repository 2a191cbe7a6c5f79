/*
 * Concrete binding for a layout with three image views inside a root ConstraintLayout; it has no
 * variables and no observed fields. The short constructor maps root into four slots using
 * sViewsWithIds. The long constructor casts slot 0 to rootLayout and slots 1 to 3 to the image
 * views passed to AbstractImageBinding. dirtyFlags starts at -1, is set to 1 by invalidateAll,
 * which also requests a rebind, and is cleared by executeBindings.
 */
package app.databinding.layout4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids5.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ImageBinding extends AbstractImageBinding {

    /** The sIncludes. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** The sViewsWithIds. */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from argument order: idContent at slot 2 is passed as the centre
        // image, idSlot at slot 1 as the left image, and idCenter at slot 3 as the right image.
        sViewsWithIds.put(ViewIds.idSlot, 1);
        sViewsWithIds.put(ViewIds.idContent, 2);
        sViewsWithIds.put(ViewIds.idCenter, 3);
    }
    /** The root layout. */
    public final ConstraintLayout rootLayout;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
