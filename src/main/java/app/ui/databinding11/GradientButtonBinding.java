/*
 * Binds the gradient button layout's action button, title and subtitle by id to
 * ButtonTextBinding's fields. The constructor maps four slots and casts them. The layout has no
 * variables, so invalidateAll only schedules a rebind whose executeBindings does nothing, and
 * hasPendingBindings always answers false.
 */
package app.ui.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * The binding of the running.common module's gradient button layout (ui_resources_layout_dialog_huge_redpack),
 * which ButtonTextBinding inflates: its action button, title and subtitle.
 */
public class GradientButtonBinding extends ButtonTextBinding {
    /**
     * One slot per id; slot 0, the root, is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
    }

    public GradientButtonBinding(DataBindingComponent component, View root) {
        // 4 slots: the root plus three ids.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private GradientButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is not passed up, because the superclass takes only the three views.
        super(component, root, 0, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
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
