/*
 * Binds a refresh-list screen whose root contains one included layout with its own binding. That
 * child is linked to this binding so they work as a unit. Pending-work checks, executeBindings,
 * invalidateAll and setLifecycleOwner are all passed on to it. Dirty flags are kept in one long
 * word under the instance lock. Bit 1 is set by invalidateAll, and bit 0 is set when the child
 * reports a change to its whole object.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.DefaultResourceIds;
import app.fragment.bridge.LayoutResourceIds;
import app.fragment.bridge.ViewResourceIds;
import app.util.crypto.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ProgressRefreshBinding extends BaseRefreshBinding {
    /**
     * Sized to the 8 binding slots, so include data can be recorded per slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    // Registers the included layout and maps view ids to their positions in the bindings array
    static {
        // Records that the view in slot 0 contains one include. That include is stored in slot 1
        // and inflated from LayoutResourceIds.layoutWrapper. Its tag string is produced by
        // StringDecoder when the class loads.
        sIncludes.setIncludes(0, new String[]{StringDecoder.decryptString(new byte[]{106, 117, 117, 99, 55, 55, 68, 99, 118, 99, 83, 114, 51, 113, 114, 49, 107, 79, 75, 81, 47, 52, 48, 61, 10}, 224)}, new int[]{1}, new int[]{LayoutResourceIds.layoutWrapper});
        sViewsWithIds.put(ViewResourceIds.backId, 2);
        sViewsWithIds.put(ViewResourceIds.hintId, 3);
        sViewsWithIds.put(ViewResourceIds.cardId, 4);
        sViewsWithIds.put(ViewResourceIds.shadowId, 5);
        sViewsWithIds.put(ViewResourceIds.checkId, 6);
        sViewsWithIds.put(ViewResourceIds.headerId, 7);
    }

    public ProgressRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 slots are the root at 0, the included binding at 1, and the six ids at 2 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so this instance's lock is not held while the
        // child takes its own.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so both are updated in the same
        // frame.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation. A later child change ORs in bit 0: for example, 2
            // becomes 3, and executeBindings resets it to 0.
            this.mDirtyFlags = 2;
        }
        // Invalidates the child first, so the rebind requested next also refreshes it.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one observed (the field count passed to the superclass
                // is 1), and it is the included binding.
                return onChangeViewModel((ItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // Bit 0 of the dirty flags marks a change in the included layout
    public final boolean onChangeViewModel(ItemViewModel ViewModel, int fieldId) {
        // Only the id in DefaultResourceIds.defaultValue counts. Any other property id returns
        // false, which leaves the flags unchanged and requests no rebind.
        if (fieldId != DefaultResourceIds.defaultValue) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the framework that something changed and a rebind is needed.
        return true;
    }

    public ProgressRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the static block. For example, headerId maps to 7 and becomes the
        // XRecyclerView argument, and slot 1 is the included binding.
        super(bindingComponent, root, 1, (ItemViewModel) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5], (XSwipeRefreshLayout) bindings[6], (XRecyclerView) bindings[7], (ConstraintLayout) bindings[0], (EmptyStatusBarView) bindings[3]);
        // Links the child to this binding, so the child's rebind requests and pending bindings are
        // handled through this one.
        setContainedBinding(this.includedLayout);
        // Clears the layout tag on the root after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
