/*
 * A binding with no variables for ListScreenBinding. mapBindings gathers the root and four views
 * into a five-slot array, and the constructor casts slots 1 to 4 in the superclass's order.
 * mDirtyFlags only tracks whether the single empty binding pass has run.
 */
package app.feature.main.generated.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resource.ids6.ViewIds;
import app.ui.databinding8.ListScreenBinding;
import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

/** The binding that com.mc.cpyr.rpg.main's mapper builds for LayoutIds.layoutRes11. */
public class LayoutBinding6 extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot must match the cast at that index, so resId18 becomes the AutoInsetView and
     * resId13 the RecyclerView; a mismatch throws ClassCastException during construction.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views come in the order of ListScreenBinding's constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.resId18, 1);
        sViewsWithIds.put(ViewIds.resId15, 2);
        sViewsWithIds.put(ViewIds.resId13, 3);
        sViewsWithIds.put(ViewIds.resId9, 4);
    }
    /**
     * Starts at -1 with all bits set, so a pass is pending even before invalidateAll; later only
     * 0x1 is set.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observable local fields, onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (AutoInsetView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (RpgToolbar) bindings[4]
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
        // There is nothing to bind, so resetting the flags ends the pending pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
