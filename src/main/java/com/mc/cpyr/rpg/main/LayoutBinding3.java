package com.mc.cpyr.rpg.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resource.ids6.ViewIds;
import app.ui.databinding8.ProfileScreenBinding;
import com.tz.gg.pipe.view.AutoInsetView;

/** The binding that com.mc.cpyr.rpg.main's mapper builds for LayoutIds.layoutRes1. */
public class LayoutBinding3 extends ProfileScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views come in the order of ProfileScreenBinding's constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.resId46, 1);
        sViewsWithIds.put(ViewIds.resId25, 2);
        sViewsWithIds.put(ViewIds.resId18, 3);
        sViewsWithIds.put(ViewIds.resId13, 4);
        sViewsWithIds.put(ViewIds.resId16, 5);
        sViewsWithIds.put(ViewIds.resId44, 6);
        sViewsWithIds.put(ViewIds.resId20, 7);
        sViewsWithIds.put(ViewIds.resId21, 8);
        sViewsWithIds.put(ViewIds.resId37, 9);
        sViewsWithIds.put(ViewIds.resId22, 10);
        sViewsWithIds.put(ViewIds.resId26, 11);
        sViewsWithIds.put(ViewIds.resId27, 12);
        sViewsWithIds.put(ViewIds.resId30, 13);
    }
    public long mDirtyFlags = -1L;

    public LayoutBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public LayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AutoInsetView) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (Button) bindings[12]
            , (AppCompatTextView) bindings[13]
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
