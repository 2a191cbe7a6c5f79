/*
 * Concrete binding for the card list container, with no variables or observed fields. mapBindings
 * fills six slots, with the root in slot 0 and the five tagged views from the id table in slots 1
 * to 5. The three-argument constructor casts them into the parent's parameters and keeps the root.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * each under the instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.res2.ViewIds;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * 绑定实现：卡片列表容器
 */
public class RecyclerCardBindingImpl extends RecyclerCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topCardId, 1);
        sViewsWithIds.put(ViewIds.buttonRowId, 2);
        sViewsWithIds.put(ViewIds.balanceTextId, 3);
        sViewsWithIds.put(ViewIds.cardViewId, 4);
        sViewsWithIds.put(ViewIds.withdrawCardId, 5);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    public RecyclerCardBindingImpl(DataBindingComponent component, View root) {
        // The count 6 is one above the highest slot in the id table, which is 5; adding an id at
        // slot 6 would need this count raised to 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Slots map into the parent as follows: 4 is the FrameLayout, 5 the countdown view, 3 the
     * RecyclerView, 1 the CardView and 2 the text view. A view of another type in any slot throws
     * ClassCastException.
     */
    public RecyclerCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (FrameLayout) bindings[4]
            , (CountDownCloseView) bindings[5]
            , (RecyclerView) bindings[3]
            , (CardView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
