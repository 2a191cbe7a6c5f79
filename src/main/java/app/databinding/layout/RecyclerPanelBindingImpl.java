/*
 * Concrete binding for a list layout. A button, title and subtitle text views, a RecyclerView and
 * the root ConstraintLayout are found by mapBindings and passed to ListFooterBinding. The static
 * table maps the four ids to slots 1 to 4, with the root in slot 0. With no variables, mDirtyFlags
 * under the lock on this is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.LargeResIds;

public class RecyclerPanelBindingImpl extends ListFooterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(LargeResIds.listSubtitle, 1);
        sViewsWithIds.put(LargeResIds.listTitle, 2);
        sViewsWithIds.put(LargeResIds.listRecycler, 3);
        // Four ids plus the root give the size 5 used below; for example listButton in slot 4
        // becomes the first constructor argument, cast to Button.
        sViewsWithIds.put(LargeResIds.listButton, 4);
    }
    public long mDirtyFlags = -1L;

    public RecyclerPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecyclerPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // this.root is the inherited field, not the constructor parameter; its tag is cleared
        // before setRootTag tags the parameter root with this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares no variables.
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
            // Only clears the flag; there are no expressions to evaluate, so no view is touched.
            mDirtyFlags = 0;
        }
    }
}
