/*
 * Binding for a layout whose root LinearLayout holds an included toolbar layout, bound as a
 * LinearToolbarLayoutBinding, and a FrameLayout found by the rootContainer id. It binds no
 * expressions of its own. Its work is keeping the include in step: invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to toolbarInclude. A
 * change notification from the include with fieldId _all sets dirty bit 0x1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.crypto2.StringDecoder2;

public class ContainerBinding extends FrameBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the included toolbar binding described by
        // sIncludes, and 2 the FrameLayout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, id 0, which is the included binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2]
            , (LinearToolbarLayoutBinding) bindings[1]
            );
        // Registers this binding as the container of the include, so the include's changes are
        // reported back here.
        setContainedBinding(this.toolbarInclude);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if ((this.toolbarInclude.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include runs its own pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChange((LinearToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onContentChange(LinearToolbarLayoutBinding ContentBinding, int fieldId) {
        // Only a whole-object change (_all) marks this binding dirty. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == app.lifecycle3.ConstIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // For the root at index 0, one include fills slot 1 from layout LayoutIds.layoutItem. Its
        // tag name comes from StringDecoder2 applied to a byte array with key 8.
        sIncludes.setIncludes(0, new String[] {StringDecoder2.StringDecoder(new byte[]{103, 23, 114, 28, 67, 42, 68, 39, 75, 62, 90, 63, 96, 8, 109, 12, 104, 13, 127}, 8)},
            new int[] {1},
            new int[] {app.lifecycle3.LayoutIds.layoutItem});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.lifecycle3.ResIds.rootContainer, 2);
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
