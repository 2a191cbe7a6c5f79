/*
 * Binds a page whose root includes withdraw_layout_main and holds an inset view found by resource
 * id, mapped into three slots. The included content binding is a child: invalidateAll,
 * hasPendingBindings and executeBindings each act on their own flag and then forward to it, so one
 * rebind request covers both.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.res2.LayoutIds;
import app.ui.res2.ViewIds;

/**
 * 绑定实现：提现页面 (withdraw_fragment_main): an inset view over the included withdraw_layout_main,
 * built by the com.test.withdraw mapper.
 */
public class WithdrawFragmentMainBinding extends PageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes withdraw_layout_main; its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"withdraw_layout_main"}, new int[]{1},
                new int[]{LayoutIds.withdraw_layout_main});
        sViewsWithIds = new SparseIntArray();
        // The inset view is found by resource id and placed in slot 2.
        sViewsWithIds.put(ViewIds.autoInsetViewId, 2);
    }

    /**
     * Starts at -1 so the binding reads as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public WithdrawFragmentMainBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private WithdrawFragmentMainBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is passed as the content binding and slot 2 as the inset view.
        super(component, root, 1, (WithdrawContentBinding) bindings[1], (AutoInsetView) bindings[2]);
        // Makes the content binding a child, so its rebind requests go through this binding.
        setContainedBinding(contentBinding);
        // Only the root's tag is cleared, because the inset view was found by id rather than by
        // tag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the content binding has work.
        return contentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The content binding is invalidated as well, so the next pass rebinds its views.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the content binding's pending bindings within this pass.
        executeBindingsOn(contentBinding);
    }
}
