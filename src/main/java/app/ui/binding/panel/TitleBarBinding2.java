/*
 * Binds a four-slot ConstraintLayout hierarchy to the title-bar fields of TitleBarBindingBase.
 * mapBindings collects the root and three children, and the second constructor casts them into the
 * parent, attaches the binding to the root and invalidates. With no variables or observed fields,
 * the only state is one dirty bit, which executeBindings clears without touching any view.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.ViewResourceIds;
import androidx.databinding.DataBindingComponent;

public class TitleBarBinding2 extends TitleBarBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three IDs take slots 1 to 3 behind the root at 0, which gives an array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResourceIds.avatarId, 1);
        sViewsWithIds.put(ViewResourceIds.nextId, 2);
        sViewsWithIds.put(ViewResourceIds.closeId, 3);
    }
    /**
     * Starts with every bit set, then becomes 0x1 through the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TitleBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In TitleBarBindingBase order: slot 3 (closeId) is titleText, slot 2 (nextId) is
        // iconLeft, slot 1 (avatarId) is subtitleText and slot 0 is rootLayout.
        super(bindingComponent, root, 0
                , (FontScaleTextView) bindings[3]
                , (ImageView) bindings[2]
                , (FontScaleTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // The layout tag is cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also hold.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
