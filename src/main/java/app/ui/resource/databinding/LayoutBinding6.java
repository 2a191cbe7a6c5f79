/*
 * Binding for a layout of ten child views under a root ConstraintLayout. The view constructor asks
 * mapBindings for eleven slots using viewIdMap. The array constructor casts each slot and passes
 * the children, in a fixed order, to CatonPopupFragment, while keeping the root here. There are no
 * binding expressions, and the rebind requested by invalidateAll only resets dirtyFlags.
 */
package app.ui.resource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class LayoutBinding6 extends CatonPopupFragment {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Ids map to slots 1 to 10, each used once; slot 0 is the root, which mapBindings finds by
        // its tag rather than by id.
        viewIdMap.put(ViewIds.viewId19, 1);
        viewIdMap.put(ViewIds.viewId89, 2);
        viewIdMap.put(ViewIds.viewId33, 3);
        viewIdMap.put(ViewIds.viewId23, 4);
        viewIdMap.put(ViewIds.viewId31, 5);
        viewIdMap.put(ViewIds.viewId57, 6);
        viewIdMap.put(ViewIds.viewId92, 7);
        viewIdMap.put(ViewIds.viewId96, 8);
        viewIdMap.put(ViewIds.viewId55, 9);
        viewIdMap.put(ViewIds.viewId80, 10);
    }

    public LayoutBinding6(DataBindingComponent component, View target) {
        // Eleven slots: the root plus the ten ids listed above.
        this(component, target, mapBindings(component, target, 11,
                includeBindings, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object owner, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    public LayoutBinding6(DataBindingComponent component, View root,
                          Object[] bindings) {
        // Argument order differs from slot order: viewId57 maps to slot 6 and is passed second as
        // the AppCompatCheckBox, while viewId19 maps to slot 1 and is passed fourth as an
        // ImageView. A view of the wrong class makes its cast throw ClassCastException.
        super(component, root, 0
                , (TextView) bindings[7]
                , (AppCompatCheckBox) bindings[6]
                , (TextView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that located the root, before setRootTag ties the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned.
        invalidateAll();
    }
}
