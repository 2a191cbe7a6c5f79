/*
 * Concrete binding, built on AdBaseBinding, for a layout whose ids carry AdList names. A static
 * table puts nine view ids in slots 1 to 9. The short constructor has mapBindings fill a 10-slot
 * array from the inflated root. The long constructor casts the slots into AdBaseBinding's
 * parameters, keeps slot 0 as the root and marks the binding dirty. There are no variables or
 * observed fields, so a rebind just clears the flag.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.base.ViewIds;

public class AdRelativeBinding extends AdBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means a rebind is pending; starts at -1 until invalidateAll in the constructor sets
     * 1.
     */
    public long dirtyFlags = -1;
    // View id -> index in the bindings array
    static {
        // Each slot pairs with a cast below, e.g. clAdList is slot 5 and is passed as bindings[5],
        // the first view argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tvAdListTitle, 1);
        viewsWithIds.put(ViewIds.tvAdListContent, 2);
        viewsWithIds.put(ViewIds.ivAdListLogo, 3);
        viewsWithIds.put(ViewIds.rvAdListItems, 4);
        viewsWithIds.put(ViewIds.clAdList, 5);
        viewsWithIds.put(ViewIds.ivAdListClose, 6);
        viewsWithIds.put(ViewIds.tvAdListDesc, 7);
        viewsWithIds.put(ViewIds.lottieAdListIcon, 8);
        viewsWithIds.put(ViewIds.flFullAdContainer, 9);
    }

    public AdRelativeBinding(final DataBindingComponent bindingComponent, final View root) {
        // 10 slots: nine id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , includes, viewsWithIds));
    }

    public AdRelativeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (LottieAnimationView) bindings[8]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, then setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables.
        return false;
    }
}
