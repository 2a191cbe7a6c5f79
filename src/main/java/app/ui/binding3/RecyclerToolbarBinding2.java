/*
 * Hands a layout's frame layout, inner ConstraintLayout, inset view, recycler view, image view and
 * toolbar to RecyclerBinding, and keeps the root ConstraintLayout itself. It binds no values. The
 * dirty flag set by invalidateAll only records that a pass is pending, and executeBindings clears
 * it without touching any view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids2.ViewIds;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public class RecyclerToolbarBinding2 extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids fill slots 1 to 6. With slot 0 as the root, mapBindings needs 7 slots, the size
     * passed below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.viewId79, 1);
        sViewsWithIds.put(ViewIds.viewId46, 2);
        sViewsWithIds.put(ViewIds.viewId66, 3);
        sViewsWithIds.put(ViewIds.viewId65, 4);
        sViewsWithIds.put(ViewIds.viewId80, 5);
        sViewsWithIds.put(ViewIds.viewId69, 6);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public RecyclerToolbarBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    public RecyclerToolbarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Traced: viewId69 is mapped to slot 6 and is passed first, as the FrameLayout. viewId80
        // is in slot 5 and goes fourth, as the RecyclerView. A cast here fails if the view found
        // under an id has a different type.
        super(component, root, 0
                , (FrameLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (AutoInsetView) bindings[2]
                , (RecyclerView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (TextToolbar) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is the layout root, and its tag is cleared after mapping before the binding is
        // attached to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the one pass that this binding ever has work for, and that pass only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the super call passes 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
