/*
 * Concrete binding for a dialog with an image, two texts and an image button, which are found by
 * resource id into slots 1 to 4 of a five-slot array. Unlike most bindings here it keeps no dirty
 * flag: executeBindings, invalidateAll and hasPendingBindings do nothing. As a result the library
 * never sees pending work from it and never schedules a rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.android.gfcctsdnm.twctsapple.R;

/** The binding of run_mine_withdraw_tips_dialog (res_ids2_layout_id03, the withdraw result dialog): it binds no variables. */
public class ImageTextCardBinding extends AdCloseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot index the private constructor casts from; slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.ad_close_image, 1);
        sViewsWithIds.put(R.id.ad_close_title, 2);
        sViewsWithIds.put(R.id.ad_close_text, 3);
        sViewsWithIds.put(R.id.ad_close_button, 4);
    }

    public ImageTextCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The null includes argument means the layout has no include tags.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ImageTextCardBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (AppCompatImageView) views[1], (AppCompatTextView) views[2],
                (AppCompatTextView) views[3], (AppCompatImageButton) views[4]);
        ((View) views[0]).setTag(null);
        // The root's binding tag was cleared just above; this stores the binding on it instead.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /**
     * Empty, because no expressions or variables exist to push into the views.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, consistent with the empty executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Does not call requestRebind, so invalidating this binding never schedules a pass.
     */
    @Override
    public void invalidateAll() {
    }
}
