/*
 * mapBindings gathers the root and six id-mapped views into a seven-slot array. The private
 * constructor hands them to ButtonFrameBinding in that class's parameter order, where the root
 * from slot 0 goes fourth. The layout has no variables, so every hook is empty and no dirty state
 * is kept.
 */
package app.databinding.cashprogress;

import android.util.SparseIntArray;
import android.view.View;

import com.android.gfcctsdnm.twctsapple.R;

/** The binding of the button_frame layout (the turntable's gift-bag award dialog); the root is rootLayout. */
public class ButtonFrameBindingImpl extends ButtonFrameBinding {

    /**
     * Each value is the view's array slot; slot 0 is the root, so the mapped slots run from 1 to
     * 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.button_text, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.cash_icon, 4);
        sViewsWithIds.put(R.id.frame_image, 5);
        sViewsWithIds.put(R.id.toast, 6);
    }

    public ButtonFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 must exceed every slot in the id map; a slot of 7 or more would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ButtonFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot is of another class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only schedules a rebind, and its executeBindings does nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
