/*
 * Concrete binding for the content layout, with no variables or observed fields. mapBindings fills
 * five slots: the root goes in slot 0 and the four tagged views from the id table in slots 1 to 4.
 * The three-argument constructor hands all of them to ContentBinding, which owns rootLayout. The
 * dirty flag follows the same set, clear and read cycle as the other implementations, each step
 * under the instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.res2.ViewIds;

import androidx.databinding.DataBindingComponent;

/**
 * 绑定实现：内容区域
 */
public class ContentBindingImpl extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.closeViewId, 1);
        sViewsWithIds.put(ViewIds.hintTextId, 2);
        sViewsWithIds.put(ViewIds.cardTitleId, 3);
        sViewsWithIds.put(ViewIds.subtitleTextId, 4);
    }

    public long mDirtyFlags = -1L;


    public ContentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Slots map into the parent as follows: 1 is iconView, 4 titleView, 2 subtitleView, 0
     * rootLayout, and 3 is the footer text view, which the parent drops.
     */
    public ContentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
        );
        // This uses the inherited rootLayout, already assigned from slot 0 by the super call, and
        // clears its tag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
