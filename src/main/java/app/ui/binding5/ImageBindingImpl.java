/*
 * Concrete binding for the single-image layout, with no variables or observed fields. mapBindings
 * fills a two-slot array, with the root in slot 0 and the cardImageId view in slot 1. The
 * three-argument constructor passes slot 1 to the parent and keeps slot 0 as rootLayout.
 * invalidateAll marks the binding dirty and requests a rebind, executeBindings clears the flag,
 * and hasPendingBindings reports it, each under the instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.res2.ViewIds;

import androidx.databinding.DataBindingComponent;

/**
 * 绑定实现：图片区域
 */
public class ImageBindingImpl extends ImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardImageId, 1);
    }

    /**
     * Starting at -1L makes hasPendingBindings true before the constructor's invalidateAll sets
     * the flag to 1, and it stays true until executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    public ImageBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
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

    public ImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (AppCompatImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
