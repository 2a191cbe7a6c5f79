/*
 * Connects a ConstraintLayout root, a LottieAnimationView and a TextView to
 * LottieConstraintBinding. Unlike the sibling bindings, it declares no rootLayout field of its
 * own: the root at slot 0 is passed to super along with the other views. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and no view is updated in between.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resource.ids3.ViewIds;

public class LottieTextBinding2 extends LottieConstraintBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for the animation and text views. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.lottieView, 1);
        sViewsWithIds.put(ViewIds.lottieText, 2);
    }

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public LottieTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots are the root plus two ids, and a null sIncludes means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LottieTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // bindings[0] is the root, cast to ConstraintLayout and passed as the second argument. A
        // wrong root type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // rootLayout is not declared in this class, so it comes from LottieConstraintBinding. The
        // tag mapBindings used is cleared through that field.
        this.rootLayout.setTag(null);

        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
