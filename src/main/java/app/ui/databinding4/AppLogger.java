/*
 * Connects a ConstraintLayout root and seven child views (a Button, a TextMixedView, an ImageView,
 * three TextViews and a LottieAnimationView) to ToolbarActionBinding. mapBindings collects the
 * views into slots using the table below, and the array constructor casts them into the superclass
 * fields. A single dirty flag tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without updating views.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.TextMixedView;

import app.resource.ids3.ViewIds;

public class AppLogger extends ToolbarActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers that mapBindings uses for each id. They start at 1 because slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.actionLottieView, 1);
        sViewsWithIds.put(ViewIds.actionImage, 2);
        sViewsWithIds.put(ViewIds.actionTitleText, 3);
        sViewsWithIds.put(ViewIds.actionMessageText, 4);
        sViewsWithIds.put(ViewIds.actionMixedText, 5);
        sViewsWithIds.put(ViewIds.actionExtraText, 6);
        sViewsWithIds.put(ViewIds.actionButton, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public AppLogger(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots are the root plus the seven ids mapped above. A null sIncludes means there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppLogger(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The casts are listed in superclass parameter order. For example, actionButton is slot 7
        // but is passed first, and actionLottieView is slot 1 but is passed last. A wrong view
        // type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (TextMixedView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (LottieAnimationView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);

        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Called last, so all fields are set when requestRebind runs.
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
        // Accepts any id and ignores the value. Nothing is stored and no rebind follows.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable change is ever reported, and false means
        // no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit, so hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
