package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.resources.ViewIds;

/**
 * Binding class for a layout with three text views.
 */
public class AdLayoutBindingImpl extends AdLayoutBase {
    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot 0 is the root layout, which the constructor reads directly. The three ids map to
        // slots 1 to 3, and these must match the casts below.
        viewIdIndexMap.put(ViewIds.viewPrimary, 1);
        viewIdIndexMap.put(ViewIds.viewSenary, 2);
        viewIdIndexMap.put(ViewIds.viewQuinary, 3);
    }

    /**
     * Field for dirty state tracking.
     */
    public long dirtyFlags = -1;

    /**
     * Included layouts; this layout has none.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Constructor for the layout binding.
     *
     * @param bindingComponent Binding component.
     * @param root             Root view.
     */
    public AdLayoutBindingImpl(
        DataBindingComponent bindingComponent,
        View root
    ) {
        // Size 4 holds the root at index 0 plus the three mapped views.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 4, includes, viewIdIndexMap
            )
        );
    }

    /**
     * Primary binding constructor.
     *
     * @param bindingComponent Binding component.
     * @param root             Root view.
     * @param bindings         Bound field objects.
     */
    public AdLayoutBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slot 1 (viewPrimary) becomes statusText, slot 3 (viewQuinary) titleText and slot 2
        // (viewSenary) actionText.
        super(
            bindingComponent,
            root,
            0,
            (AppCompatTextView) bindings[1],
            (ConstraintLayout) bindings[0],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[2]
        );

        // The root's tag is cleared before setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use.
        synchronized (this) {
            boolean result = (dirtyFlags != 0);
            return result;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // The local field count is 0, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the scheduled pass sees pending work.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
