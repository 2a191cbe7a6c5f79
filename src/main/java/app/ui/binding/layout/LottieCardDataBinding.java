/*
 * Concrete card binding that finds its views and tracks whether a rebind is due. mapBindings walks
 * the root view and fills a seven-slot array, where slot 0 is the root and slots 1 to 6 hold the
 * views whose IDs are keys in sViewsWithIds. The constructor hands slots 1 to 6 to the superclass
 * and keeps slot 0 as rootLayout. A pendingChanges value of 1 marks a rebind as due, and
 * executeBindings clears it to 0 without binding any values.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ids3.ViewIds;

public class LottieCardDataBinding extends LottieCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; for example ViewIds.lottieView goes to
     * slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lottieView, 1);
        sViewsWithIds.put(ViewIds.actionButton, 2);
        sViewsWithIds.put(ViewIds.imageOne, 3);
        sViewsWithIds.put(ViewIds.imageThree, 4);
        sViewsWithIds.put(ViewIds.rootView, 5);
        sViewsWithIds.put(ViewIds.titleIcon, 6);
    }
    public final ConstraintLayout rootLayout;
    public long pendingChanges; // field bit set.

    public LottieCardDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View componentView) {
        // The count of 7 is one more than the largest slot in sViewsWithIds, 6, since slot 0 holds
        // the root.
        this(bindingComponent, componentView, ViewDataBinding.mapBindings(bindingComponent, componentView, 7, sIncludes, sViewsWithIds));
    }
    public  LottieCardDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View componentView, Object[] bindings) {
        super(bindingComponent, componentView, 0,
                (FrameLayout) bindings[6], (LottieAnimationView) bindings[5], (ImageView) bindings[1],
                (ConstraintLayout) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3]);
        // invalidateAll below replaces this -1 with 1 before the constructor returns.
        this.pendingChanges = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(componentView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingChanges != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingChanges = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingChanges = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
