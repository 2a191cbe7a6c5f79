package app.binding.ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.ad.AdViewIds;

/**
 * Binding class for a layout with an animation view and two text views.
 */
public class AdLayoutBinding extends LottieSubtitleBinding {
    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot 0 is not in the map because the constructor reads the root layout from bindings[0].
        // Slots 1 to 3 must match the casts there.
        viewIdIndexMap.put(AdViewIds.animationView, 1);
        viewIdIndexMap.put(AdViewIds.subtitleText, 2);
        viewIdIndexMap.put(AdViewIds.titleText, 3);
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
    public AdLayoutBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        // Size 4 covers the root at index 0 plus the three mapped views.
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
    public AdLayoutBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 is titleText, 1
        // the animation view, 0 the root layout, 2 subtitleText.
        super(
            bindingComponent,
            root,
            0,
            (TextView) bindings[3],
            (LottieAnimationView) bindings[1],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2]
        );

        // The root's tag is cleared before setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock the writers use, so a flag set on another thread is seen.
        synchronized (this) {
            boolean result = (dirtyFlags != 0);
            return result;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // The local field count is 0, so a field change never triggers a rebind.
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
}
