/*
 * Concrete binding for the button-countdown page layout; it holds no variables and observes no
 * fields. The short constructor runs mapBindings over root with eight slots, guided by
 * sViewsWithIds. It hands the array to the long constructor, which casts each slot to the view
 * type PageEntity expects. dirtyFlags tracks pending work: invalidateAll sets it to 1 and requests
 * a rebind, executeBindings resets it to 0, and hasPendingBindings reports any nonzero value.
 */
package app.databinding.layout4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids5.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import androidx.databinding.DataBindingComponent;

public class CountdownPageBinding extends PageEntity {

    /** The sIncludes. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** The sViewsWithIds. */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the bindings array. For example, idRight maps to 4,
        // which the long constructor passes as the button, and idHeader maps to 7, the countdown
        // close view. Slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.idSubtitle, 1);
        sViewsWithIds.put(ViewIds.idFlag, 2);
        sViewsWithIds.put(ViewIds.idStart, 3);
        sViewsWithIds.put(ViewIds.idRight, 4);
        sViewsWithIds.put(ViewIds.idProgress, 5);
        sViewsWithIds.put(ViewIds.idCard, 6);
        sViewsWithIds.put(ViewIds.idHeader, 7);
    }

    public CountdownPageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 is one more than the highest mapped slot, 7, so every mapped view has room
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public CountdownPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (CountDownCloseView) bindings[7]
            , (LottieAnimationView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
