/*
 * Binds the mine page: mapBindings fills thirteen slots from the root and twelve ids, and the
 * constructor casts slots 1 to 12 into RecyclerPanelBinding's views. Among them are the withdraw
 * list, the withdraw button and the content ConstraintLayout. A dirty flag under the instance lock
 * records whether a rebind is pending. There are no variables, so executeBindings only clears the
 * flag.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the video "mine" page (fragment_video_money_mine). The root is slot 0 and the views follow in the superclass's order.
 */
public class RecyclerPanelBindingImpl2 extends RecyclerPanelBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts below; for example, mine_select_withdraw_rv at 2 is cast
     * to RecyclerView and mine_withdraw_btn at 7 to Button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_div, 1);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_select_withdraw_rv, 2);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_title, 3);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_menu_icon, 4);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_header, 5);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_location, 6);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_withdraw_btn, 7);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_count, 8);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_content, 9);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_total_icon, 10);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_date, 11);
        sViewsWithIds.put(com.android.gfcctsdnm.twctsapple.R.id.mine_footer, 12);
    }

    /**
     * -1 when created, 1 after invalidateAll and 0 after executeBindings; hasPendingBindings
     * reports any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public RecyclerPanelBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus twelve ids; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RecyclerPanelBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view does not match its cast throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
