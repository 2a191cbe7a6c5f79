/*
 * Concrete binding for a layout with a root ConstraintLayout, a close button, an icon and two text
 * views, filling the view fields declared by PromoBannerBinding. The two-argument constructor
 * scans the view tree with mapBindings, using sViewsWithIds to place id-carrying views at fixed
 * array slots, and the array constructor casts those slots into fields. A dirty flag drives the
 * rebind cycle: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it; nothing is bound from data, so a rebind only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.main.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ImageTextBinding extends PromoBannerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; after construction it only ever holds 1 or 0.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;

    public ImageTextBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings returns an array of 5 slots; slot 0 must hold the root ConstraintLayout or
        // the cast in the array constructor fails.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ImageTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatImageButton) objArr[1]);
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.closeButton, 1);
        sViewsWithIds.put(ViewIds.icon, 2);
        sViewsWithIds.put(ViewIds.subtitle, 3);
        sViewsWithIds.put(ViewIds.titleView, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
