/*
 * Concrete binding for the triple-image layout, with no variables and nothing to bind. mapBindings
 * fills a six-slot array from the root view, with the root in slot 0 and the views keyed in
 * sViewsWithIds in slots 1 to 5. The constructor passes slots 1, 5, 4, 3 and 2 to the superclass
 * in that order and keeps slot 0 as rootLayout. pendingChanges works as a dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ids3.ViewIds;

public class TripleImageItemBinding extends TripleImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageTwo, 1);
        sViewsWithIds.put(ViewIds.coinText, 2);
        sViewsWithIds.put(ViewIds.bannerContainer, 3);
        sViewsWithIds.put(ViewIds.bannerImage, 4);
        sViewsWithIds.put(ViewIds.textThree, 5);
    }
    public final ConstraintLayout rootLayout;
    public long pendingChanges;


    public TripleImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View componentView) {
        // Six slots hold the root at 0 plus the five mapped IDs at 1 to 5.
        this(bindingComponent, componentView, ViewDataBinding.mapBindings(bindingComponent, componentView, 6, sIncludes, sViewsWithIds));
    }
    public  TripleImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View componentView, Object[] bindings) {
        // Traced through the superclass constructor, imageOne is slot 1 (ViewIds.imageTwo),
        // imageTwo is slot 5 (ViewIds.textThree) and textOne is slot 3 (ViewIds.bannerContainer).
        super(bindingComponent, componentView, 0,
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.pendingChanges = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingChanges != 0) {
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
        synchronized (this) {
            this.pendingChanges = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingChanges = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
