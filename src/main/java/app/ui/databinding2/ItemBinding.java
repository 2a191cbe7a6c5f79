/*
 * Looks up the badge layout's four views through mapBindings and passes them to ItemBaseBinding.
 * The constructor neither clears the root tag nor calls invalidateAll, and invalidateAll is itself
 * empty. So no rebind is ever scheduled, and hasPendingBindings stays false.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * The kits mapper's binding of the tab badge layout (MainIds.secondLayout): the icon, the tab
 * name, the unread count and the red dot, looked up by id. It declares no variables.
 */
public class ItemBinding extends ItemBaseBinding {

    /** Slot of each view looked up by id; slot 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root in slot 0 plus the four ids, so a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow
        // ItemBaseBinding's order: icon, subtitle, title, divider.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4]);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
