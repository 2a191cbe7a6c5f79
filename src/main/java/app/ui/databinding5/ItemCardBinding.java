/*
 * Concrete binding for a card item that has mapBindings fill a seven-slot array from the layout,
 * keeps slot 0 as the root RelativeLayout and hands slots 1 to 6 to CardBaseBinding. It binds no
 * variables and observes no fields, so dirtyFlags only records whether a rebind was requested:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.state.ViewIds;
import com.flyco.roundview.RoundTextView;
import androidx.databinding.DataBindingComponent;

public class ItemCardBinding extends CardBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id is mapped to its slot in the bindings array. Slot 0 is not listed here and
        // is read as the root layout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card_image_view, 1);
        sViewsWithIds.put(ViewIds.card_corner_view, 2);
        sViewsWithIds.put(ViewIds.card_label_view, 3);
        sViewsWithIds.put(ViewIds.card_action_view, 4);
        sViewsWithIds.put(ViewIds.card_name_view, 5);
        sViewsWithIds.put(ViewIds.card_title_view, 6);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Field initialisation sets -1 (every bit set), but the constructor's invalidateAll call then
     * replaces it with 1. A new binding therefore reports pending bindings until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 7: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[3]
                , (RoundTextView) bindings[4], (TextView) bindings[2]
                , (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once the root has been mapped, and setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
