/*
 * Binds the login dialog layout: mapBindings fills an eleven-slot array from the root and ten ids,
 * and the constructor casts slots 1 to 10 into the superclass's views. A dirty flag, read and
 * written under the instance lock, tracks whether a rebind is pending. With no variables or
 * observed fields, executeBindings only clears that flag.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the WeChat login dialog (dialog_wx_login). The root is slot 0 and the views follow in the superclass's order.
 */
public class ListItemCheckBindingImpl extends ListItemCheckBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the cast positions in the three-argument constructor; for
     * example, wx_login_agreement_cb at 2 is cast to AppCompatCheckBox.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_header, 1);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_agreement_cb, 2);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_label, 3);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_icon, 4);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_start, 5);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_title, 6);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_content, 7);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_subtitle, 8);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_detail, 9);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.wx_login_summary, 10);
    }

    /**
     * Nonzero while a rebind is pending: -1 when the field is initialised, 1 after the
     * constructor's invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ListItemCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ten ids; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ListItemCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. A slot whose view does not match its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads in hasPendingBindings and the
        // clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
