/*
 * A binding with no variables. mapBindings gathers the root and thirteen views into an array
 * indexed by sViewsWithIds, and the constructor casts each slot to the type DetailScreenBinding
 * expects. The only state is mDirtyFlags, which records that a binding pass is due;
 * executeBindings has nothing to set and just clears it.
 */
package app.feature.main.generated.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resource.ids6.ViewIds;
import app.ui.databinding8.DetailScreenBinding;
import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.tz.gg.pipe.view.AutoInsetView;
import com.vellafen.baselib.view.state.StateLayout;

/** The binding that com.mc.cpyr.rpg.main's mapper builds for LayoutIds.layoutRes4. */
public class LayoutBinding5 extends DetailScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Each slot must match the cast at the same
     * index below, so resId13 under slot 6 has to be the RecyclerView, or construction throws
     * ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views come in the order of DetailScreenBinding's constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.resId18, 1);
        sViewsWithIds.put(ViewIds.resId1, 2);
        sViewsWithIds.put(ViewIds.resId3, 3);
        sViewsWithIds.put(ViewIds.resId4, 4);
        sViewsWithIds.put(ViewIds.resId5, 5);
        sViewsWithIds.put(ViewIds.resId13, 6);
        sViewsWithIds.put(ViewIds.resId6, 7);
        sViewsWithIds.put(ViewIds.resId7, 8);
        sViewsWithIds.put(ViewIds.resId9, 9);
        sViewsWithIds.put(ViewIds.resId8, 10);
        sViewsWithIds.put(ViewIds.resId11, 11);
        sViewsWithIds.put(ViewIds.resId12, 12);
        sViewsWithIds.put(ViewIds.resId14, 13);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start; after that, only bit 0x1 is
     * ever set.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding5(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: the root at 0 plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public LayoutBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (AutoInsetView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (CardView) bindings[7]
            , (TextView) bindings[8]
            , (RpgToolbar) bindings[9]
            , (StateLayout) bindings[10]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[12]
            , (CardView) bindings[13]
            );
        // The root's tag is the mapper's key; mapBindings leaves slot 0 empty for such a tag.
        root.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules a binding pass through requestRebind.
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
            // Clearing the flags is the whole pass, and hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
