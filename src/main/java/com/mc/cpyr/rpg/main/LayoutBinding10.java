package com.mc.cpyr.rpg.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resource.ids6.ViewIds;
import app.ui.databinding8.CaptionImageBinding;

/** The binding that com.mc.cpyr.rpg.main's mapper builds for LayoutIds.layoutRes3. */
public class LayoutBinding10 extends CaptionImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views come in the order of CaptionImageBinding's constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.resId41, 1);
        sViewsWithIds.put(ViewIds.resId45, 2);
        sViewsWithIds.put(ViewIds.resId47, 3);
    }
    public long mDirtyFlags = -1L;

    public LayoutBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root's tag is the mapper's key; mapBindings leaves slot 0 empty for such a tag.
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
