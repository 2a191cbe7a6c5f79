/*
 * Finds the dialog's nine views by id once through mapBindings and passes them to the
 * DialogBinding constructor in slot order. It accepts no variables, observes no fields and reports
 * no pending work, so after construction it never writes to the views.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * The red-packet result dialog's binding (layout dialog_layout, ResultDialogFragment): its views by
 * id; the dialog sets their texts itself, so there is nothing to bind.
 */
public class DialogBindingImpl extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot of the array that mapBindings fills: dialog_title_view goes to
        // slot 3 and is read below as bindings[3]. Slot 0 is left for the root, so nine ids need
        // ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_ok_button, 1);
        sViewsWithIds.put(R.id.dialog_icon_view, 2);
        sViewsWithIds.put(R.id.dialog_title_view, 3);
        sViewsWithIds.put(R.id.dialog_image_view, 4);
        sViewsWithIds.put(R.id.dialog_message_view, 5);
        sViewsWithIds.put(R.id.dialog_cancel_view, 6);
        sViewsWithIds.put(R.id.dialog_time_view, 7);
        sViewsWithIds.put(R.id.dialog_content_layout, 8);
        sViewsWithIds.put(R.id.dialog_count_view, 9);
    }

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // A view whose id is missing from the layout leaves its slot null, and the cast below
        // passes that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1], (View) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]
                , (ConstraintLayout) bindings[8], (TextView) bindings[9]);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // ViewDataBinding runs executeBindings only when hasPendingBindings is true, and here it
        // is always false, so this rebind writes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
