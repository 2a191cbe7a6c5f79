/*
 * Binds a fragment layout whose root includes a second layout, and passes the included binding
 * along with five tagged views to the base. The included binding is owned by this one.
 * invalidateAll, hasPendingBindings and executeBindings each act on their own flag and then
 * forward to the included binding, so one rebind request covers both.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

import app.core.modules.mine.LayoutIds;

/**
 * The binding of run_mine_fragment_home: slot 0 is the root, slot 1 the included run_mine_layout_home
 * (bound by the mapper as AdDetailBindingImpl), slots 2 to 6 the views found by their binding tags.
 */
public class MineHomeBinding extends AdRewardDialogBinding {

    /**
     * Records the include so mapBindings builds the nested binding rather than leaving a bare
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, includes run_mine_layout_home; its binding goes to slot 1 of the seven
        // slots.
        sIncludes.setIncludes(0, new String[] {"run_mine_layout_home"}, new int[] {1},
                new int[] {LayoutIds.layoutHome});
    }

    /**
     * Starts at -1 so the binding reads as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public MineHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MineHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2, slot 3, slot 1
        // (the included binding), slots 4, 5 and 6, then slot 0 as the root layout.
        super(bindingComponent, root, 0
                , (AutoInsetView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AdDetailBinding) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[0]);
        ((View) bindings[2]).setTag(null);
        // These lines clear the binding tags on the tagged views and on the root, now that they
        // have been mapped.
        this.titleView.setTag(null);
        this.descView.setTag(null);
        ((View) bindings[5]).setTag(null);
        this.actionView.setTag(null);
        this.rootLayout.setTag(null);
        // Makes the included binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.detailBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The included binding is invalidated as well, so a full rebind reaches its views.
        detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has work.
        return detailBinding.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings inside this pass.
        executeBindingsOn(detailBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
