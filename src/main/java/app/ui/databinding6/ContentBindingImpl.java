/*
 * Binds a layout that has no variables and no binding expressions. The static table maps view ids
 * to slots. The short constructor uses that table to collect the views into a 14-slot array, and
 * the long constructor casts each slot and hands it to AbstractContentBinding. After that, the
 * dirty flags only record whether a rebind is pending: invalidateAll sets them and requests a
 * rebind, and executeBindings clears them without changing any view.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import androidx.databinding.DataBindingComponent;
import app.ui.resource.ViewResIds;

public class ContentBindingImpl extends AbstractContentBinding {
    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. Every method shown here reads or writes it under this
     * object's lock, except the constructor's first write.
     */
    public long mDirtyFlags;

    static {
        // view id -> index in the mapped bindings array
        sViewsWithIds = new SparseIntArray();
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdTwelve, 1);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdThree, 2);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdSeventeen, 3);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdEight, 4);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdTen, 5);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdSix, 6);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdFour, 7);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdFive, 8);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdFifteen, 9);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdTwo, 10);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdSeven, 11);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdSixteen, 12);
        ContentBindingImpl.sViewsWithIds.put(ViewResIds.viewIdFourteen, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // Clears the dirty bits and does nothing else, so the views keep whatever state inflation
        // gave them.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves one bit set so hasPendingBindings returns true, then calls requestRebind outside the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public ContentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 14 is the size of the mapped array. Slots 1 to 13 are filled by way of sViewsWithIds.
        // For example, viewIdTwelve goes to slot 1, which the next constructor casts to
        // CommonHeaderToolbar, and viewIdSeven goes to slot 11, which becomes the FrameLayout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, ContentBindingImpl.sIncludes,
                        ContentBindingImpl.sViewsWithIds));
    }

    public ContentBindingImpl(final DataBindingComponent bindingComponent,
                              final View root,
                              final Object[] array) {
        // The 0 passed as localFieldCount matches onFieldChange, since no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (FrameLayout) array[11], (RecyclerView) array[9],
                (ConstraintLayout) array[3], (TextView) array[10], (ImageView) array[5],
                (TextView) array[6], (ConstraintLayout) array[4], (CommonHeaderToolbar) array[1],
                (RecyclerView) array[8], (RelativeLayout) array[0],
                (AppCompatTextView) array[13], (AppCompatTextView) array[12],
                (NestedScrollView) array[2],
                (TextView) array[7]);
        // All bits set marks the binding fully dirty until invalidateAll below narrows this to 1.
        this.mDirtyFlags = -1L;
        // Clears the tag on the slot 0 view, which is also the layout root.
        this.relativeContainer.setTag(null);
        this.setRootTag(root);
        // Runs last, after the root tag is set, so that the first rebind is requested for a fully
        // built binding.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable,
                            final int bindingVariable) {
        return false;
    }
}
