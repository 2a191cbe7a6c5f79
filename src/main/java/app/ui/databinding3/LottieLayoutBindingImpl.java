/*
 * Concrete binding for the dialog layout declared by DialogFragmentBinding; the layout has no
 * bound expressions. The static viewsWithIds table maps each view id to a slot. mapBindings walks
 * the root view and fills a 14-slot array, with slot 0 as the root. The second constructor casts
 * each slot into the matching base-class field. After that the binding only tracks a dirty flag,
 * which invalidateAll sets and executeBindings clears, both while holding the binding's monitor.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.cxs.common.widgets.NoSpaceTextView;

import app.ui.ViewIds;
import androidx.databinding.DataBindingComponent;

public class LottieLayoutBindingImpl extends DialogFragmentBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a fresh binding reports pending bindings until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        // Example: the view whose id is ViewIds.iconImage lands in bindings[1], which the
        // constructor casts to ImageView for iconImage. Slots 1 to 13 must each be used once and
        // match the casts below.
        viewsWithIds.put(ViewIds.iconImage, 1);
        viewsWithIds.put(ViewIds.footerLayout, 2);
        viewsWithIds.put(ViewIds.originalPriceText, 3);
        viewsWithIds.put(ViewIds.subtitleText, 4);
        viewsWithIds.put(ViewIds.messageText, 5);
        viewsWithIds.put(ViewIds.titleText, 6);
        viewsWithIds.put(ViewIds.pulseAnimation, 7);
        viewsWithIds.put(ViewIds.celebrateAnimation, 8);
        viewsWithIds.put(ViewIds.buttonText, 9);
        viewsWithIds.put(ViewIds.contentLayout, 10);
        viewsWithIds.put(ViewIds.priceText, 11);
        viewsWithIds.put(ViewIds.loadingAnimation, 12);
        viewsWithIds.put(ViewIds.containerLayout, 13);
    }

    public LottieLayoutBindingImpl(DataBindingComponent comp, View root) {
        // 14 is one root slot plus the thirteen mapped ids; includes is null because no included
        // layouts are mapped.
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 14, includes, viewsWithIds));
    }

    public LottieLayoutBindingImpl(DataBindingComponent comp, View root, Object[] bindings) {
        super(comp, root, 0
                , (FrameLayout) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (LottieAnimationView) bindings[12]
                , (LottieAnimationView) bindings[7]
                , (LottieAnimationView) bindings[8]
                , (NoSpaceTextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
        );
        // headerLayout is bindings[0], the root, so its layout tag is cleared here. setRootTag
        // then ties this binding to root so it can be found from the view.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports pending bindings while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false because nothing observable is bound, so no field change ever requests a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
