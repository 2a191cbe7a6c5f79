/*
 * Concrete binding for a layout whose seven id-bearing views are found once and passed to the
 * CardGridBinding constructor. The static table maps each view id to a slot in the bindings array.
 * mapBindings fills that array with the root in slot 0, and the constructor casts each slot to its
 * view type. With no variables, mDirtyFlags under the lock on this is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.LargeResIds;

public class DetailPanelBindingImpl extends CardGridBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 hold the id views and slot 0 the root, which is why mapBindings gets size 8;
     * for example detailCard lands in bindings[1] and becomes the CardView argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(LargeResIds.detailCard, 1);
        sViewsWithIds.put(LargeResIds.detailIcon, 2);
        sViewsWithIds.put(LargeResIds.detailText, 3);
        sViewsWithIds.put(LargeResIds.detailImage, 4);
        sViewsWithIds.put(LargeResIds.detailFrame, 5);
        sViewsWithIds.put(LargeResIds.frameContainer, 6);
        sViewsWithIds.put(LargeResIds.detailOverlay, 7);
    }
    /**
     * Starts at -1, with every bit set, so a binding is pending from construction; invalidateAll
     * then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public DetailPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DetailPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.tz.abs.view.IconImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings read on this view; setRootTag then marks root with this
        // binding, and invalidateAll runs last so the first rebind sees every field set.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns false because the layout has no observable fields, so no change is ever acted
        // on.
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
        // Rejects every variable id, since the layout declares no variables.
        return false;
    }
}
