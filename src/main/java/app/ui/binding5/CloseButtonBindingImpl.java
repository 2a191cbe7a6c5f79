/*
 * Concrete binding for the countdown-close layout, which has no variables or observed fields.
 * mapBindings fills a five-slot view array from the static id table. The three-argument
 * constructor casts those slots into the parent's parameters and keeps the root. mDirtyFlags is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, and each of
 * these methods touches it under the instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.res2.ViewIds;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * 绑定实现：倒计时关闭区域
 */
public class CloseButtonBindingImpl extends CloseButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, so the ids use slots 1 to 4, and mapBindings is asked for 5 slots,
     * one more than the highest.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.actionButtonId, 1);
        sViewsWithIds.put(ViewIds.withdrawViewId, 2);
        sViewsWithIds.put(ViewIds.dialogTitleId, 3);
        sViewsWithIds.put(ViewIds.listViewId, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    public CloseButtonBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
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
     * The casts follow the parent's parameter order, not slot order: slot 3 goes to the countdown
     * view, 1 to the image, 4 to the button and 2 to the text. A view of another type in a slot
     * throws ClassCastException.
     */
    public CloseButtonBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (CountDownCloseView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[4]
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
