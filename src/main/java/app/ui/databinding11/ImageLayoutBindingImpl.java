/*
 * Binds the wallet pill layout's root, coin icon, balance and subtitle to ImageLayoutBinding's
 * fields. mapBindings fills four slots, and the constructor casts them. There are no variables, so
 * a rebind does nothing and nothing is ever pending.
 */
package app.ui.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.android.gfcctsdnm.twctsapple.R;

/** The wallet pill's layout (ui_resources_layout_item_redpack): coin icon, balance and subtitle. */
public class ImageLayoutBindingImpl extends ImageLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
    }

    public ImageLayoutBindingImpl(DataBindingComponent component, View root) {
        // 4 slots: the root in slot 0 plus the three ids, so a new id needs a larger count.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ImageLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the icon first and the root ConstraintLayout second, so slot 1
        // comes before slot 0 in this call.
        super(component, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        contentLayout.setTag(null);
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
