/*
 * Concrete binding for the recycler-toolbar layout that, unlike the other bindings here, does real
 * work in executeBindings: it paints a rounded background on the inner content layout. The
 * constructor maps seven slots, stores the outer root and the content layout, then calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings takes that bit under
 * the lock and, when it is set, builds and applies the background. The drawing therefore runs once
 * per invalidation.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;

import app.ui.res3.ViewIds;

public class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.recyclerId, 2);
        sViewsWithIds.put(ViewIds.titleId, 3);
        sViewsWithIds.put(ViewIds.imageId, 4);
        sViewsWithIds.put(ViewIds.rootId, 5);
        sViewsWithIds.put(ViewIds.dividerId, 6);
    }
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 for the root, slot 1 for the content layout, and slots 2 to 6 for
        // the ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (TextToolbar) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so an invalidateAll that arrives during the work sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the word is 0x1, so the background is applied. A
        // second executeBindings with no new invalidation sees 0 and skips the block.
        if ((dirtyFlags & 0x1L) != 0) {
                    // rounded rectangle background for the content layout
                    com.mc.cpyr.lib_common.databinding.DrawableLoader.Builder contentLayout0 = com.mc.cpyr.lib_common.databinding.DrawableLoader.create(com.github.forjrking.drawable.Shape.RECTANGLE);
                    contentLayout0.setRadius(20.0f);
                    contentLayout0.setColor(app.util.crypto2.StringDecoder.decode(new byte[]{-42, -80, -42, -80, -42, -80, -42}, 245));
                    // The finished builder is handed to DrawableBinder, which sets it as the
                    // background of contentLayout.
                    app.databinding.cashprogress.DrawableBinder.applyBackground(this.contentLayout, contentLayout0);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
