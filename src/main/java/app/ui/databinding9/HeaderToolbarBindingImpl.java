/*
 * Binds the header-toolbar layout and hands all data work to the included AdStatusBinding, since
 * this binding declares no variables of its own. Lifecycle owner, invalidation, pending checks and
 * executeBindings are each forwarded to the child, so a caller only needs to drive this outer
 * binding. Its dirtyFlags use 0x1 for a change reported by the child and 0x2 for invalidate-all.
 */
package app.ui.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.util.crypto2.StringDecoder2;
import app.res.ids5.BR;
import app.res.ids5.LayoutIds;
import app.res.ids5.ViewIds;

public class HeaderToolbarBindingImpl extends HeaderToolbarBinding {
    public final NestedScrollView scrollView;
    /**
     * Four slots: root 0, scroll view 1, included binding 2, toolbar 3.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the slot-1 view; it is inflated from layoutAdStatus into
        // slot 2, which the constructor casts to AdStatusBinding.
        sIncludes.setIncludes(1, new String[]{StringDecoder2.StringDecoder(new byte[]{28, 127, 13, 108, 24, 123, 19, 76, 32, 65, 56, 87, 34, 86, 9, 122, 25, 107, 10, 126, 29, 117, 16, 98, 17}, 111)}, new int[]{2}, new int[]{LayoutIds.layoutAdStatus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.idToolbar, 3);
    }
    public long dirtyFlags = -1;
    public HeaderToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HeaderToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange, which treats field 0
        // as the content binding.
        super(bindingComponent, root, 1
            , (app.ui.databinding9.AdStatusBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar) bindings[3]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        // Links the included binding to this one as its parent.
        setContainedBinding(this.content);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child's LiveData observers follow the same lifecycle.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the child has dirty bindings.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh reaches the ad-status views.
        content.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; the view model has to be set on content directly.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((app.ui.databinding9.AdStatusBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContent(app.ui.databinding9.AdStatusBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Its own flags are cleared without any view writes, because this layout binds nothing
            // itself; executeBindingsOn then runs the child's pending bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
}
