/*
 * Binds a layout whose root ConstraintLayout includes a nested ContentPanelBinding and holds two
 * id-tagged views, a refresh layout and a recycler. The included binding is registered as a
 * contained, observed field, so its changes set a dirty bit here. Invalidation and the lifecycle
 * owner cascade to it, and pending checks and executeBindings also cover it.
 */
package app.ui.binding.panel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fragment.bridge.DefaultResourceIds;
import app.fragment.bridge.LayoutResourceIds;
import app.fragment.bridge.ViewResourceIds;
import app.util.codec.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SwipeRefreshBindingImpl extends RefreshListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public SwipeRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 is the included panel binding from sIncludes, and 2 and 3
        // are the views registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
            sViewsWithIds));
    }

    public SwipeRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // One local field, the panel binding, observed as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ContentPanelBinding) bindings[1]
            , (XSwipeRefreshLayout) bindings[2]
            , (XRecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
        );
        setContainedBinding(contentPanel);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and bit 0x1 is left for a panel change. For
            // example, invalidating and then a panel change gives 0x3.
            dirtyFlags = 0x2L;
        }
        contentPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ContentPanelBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(ContentPanelBinding Model, int fieldId) {
        // Only field id 0 (DefaultResourceIds.defaultValue) counts. onFieldChange(0, panel, 0)
        // sets 0x1 and returns true, while any other field id leaves the flags alone and returns
        // false.
        if (fieldId == DefaultResourceIds.defaultValue) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the nested panel binds even though this binding has
        // nothing of its own to set.
        executeBindingsOn(contentPanel);
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes one layout. Its single name entry is paired with binding slot
        // 1 and LayoutResourceIds.layoutWrapper.
        sIncludes.setIncludes(0
            , new String[]{StringDecoder.decryptString(new byte[]{78, 86, 65, 110, 86, 65, 116, 110, 66, 110, 56, 81, 90, 82, 70, 79, 75, 49, 107, 114, 82, 68, 89, 61, 10}, 91)}
            , new int[]{1}
            , new int[]{LayoutResourceIds.layoutWrapper});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResourceIds.checkId, 2);
        sViewsWithIds.put(ViewResourceIds.headerId, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
