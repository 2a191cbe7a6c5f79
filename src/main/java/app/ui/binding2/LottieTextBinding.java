/*
 * Binds a six-view layout that holds a Lottie animation view and has no variables, as an
 * AdStripBinding. The first constructor maps the root into six slots, with sViewsWithIds covering
 * slots 1 to 5. The second constructor casts each slot to the type the superclass constructor
 * expects, clears the root layout's tag and calls invalidateAll. executeBindings has nothing to
 * apply, so it only clears dirtyFlags under the lock, and hasPendingBindings stays true from
 * construction until then.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ids2.ViewIds;

public class LottieTextBinding extends AdStripBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewId63, 1);
        sViewsWithIds.put(ViewIds.viewId43, 2);
        sViewsWithIds.put(ViewIds.viewId27, 3);
        sViewsWithIds.put(ViewIds.viewId03, 4);
        sViewsWithIds.put(ViewIds.viewId39, 5);
    }

    public LottieTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Any nonzero value makes hasPendingBindings return true, whether it is the starting -1 or the
     * 1 set by invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
        // Returns false because no observable fields are tracked; the superclass is given a local
        // field count of 0.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LottieTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]);

        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
