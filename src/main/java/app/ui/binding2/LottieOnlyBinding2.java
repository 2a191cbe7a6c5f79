/*
 * Concrete binding for a layout whose only bound view is an animation. With no includes and no id
 * map, the library fills both slots from binding tags alone. Its single flag goes to 1 in
 * invalidateAll, is read by hasPendingBindings and drops to 0 in executeBindings, which binds
 * nothing else.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The binding of run_mine_guide_view: the root and its animation (slot 1, by its binding tag). */
public class LottieOnlyBinding2 extends LottieOnlyBinding {

    /**
     * Null because the layout has no include tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is located by resource id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so the binding reports pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public LottieOnlyBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the tagged animation view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LottieOnlyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Both binding tags were cleared just above once the views were mapped; this stores the
        // binding itself on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a pass, which runs executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there is nothing to write to the views.
            dirtyFlags = 0L;
        }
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
