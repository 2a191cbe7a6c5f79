/*
 * Connects the views of a ConstraintLayout-rooted layout to the typed fields of
 * IconMixedTextBinding. The short constructor runs mapBindings over the inflated root with the
 * id-to-slot table, and the long constructor casts each slot to the view type the superclass
 * expects. Binding state is a single dirty flag: construction and invalidateAll set it and request
 * a rebind, and executeBindings clears it without writing to any view.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.TextMixedView;

import app.resource.ids3.ViewIds;

public class AdManager extends IconMixedTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids use slots 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.mixedIconImage, 1);
        sViewsWithIds.put(ViewIds.mixedLottieView, 2);
        sViewsWithIds.put(ViewIds.mixedTextView, 3);
        sViewsWithIds.put(ViewIds.mixedActionButton, 4);
        sViewsWithIds.put(ViewIds.mixedHintText, 5);
        sViewsWithIds.put(ViewIds.mixedSideImage, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public AdManager(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots are the root at 0 plus the six mapped ids. sIncludes is null, so no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdManager(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // mixedActionButton maps to slot 4 and is cast to Button. A cast that does not match the
        // inflated view throws ClassCastException here. Passing 0 local fields means no
        // observables are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (Button) bindings[4]
            , (LottieAnimationView) bindings[2]
            , (TextMixedView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding set on the root so mapBindings could find it.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses any earlier value, including the initial -1, to one pending bit before
                // requestRebind runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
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
}
