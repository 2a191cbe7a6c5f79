/*
 * Binds the spinner layout's image and text by id to ImageTextBinding's fields, over three slots
 * with the root in slot 0. There are no variables, so invalidateAll just schedules a rebind whose
 * executeBindings does nothing, and nothing is ever reported pending.
 */
package app.ui.databinding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.android.gfcctsdnm.twctsapple.R;

/** The loading spinner's layout (ui_resources_layout_fragment_redpack): the turning image and its text. */
public class ImageTextBindingImpl extends ImageTextBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    public ImageTextBindingImpl(DataBindingComponent component, View root) {
        // 3 slots: the root plus image_view and text_view.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts throw ClassCastException if the view at an id is not an ImageView or TextView.
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind that changes no view.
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
