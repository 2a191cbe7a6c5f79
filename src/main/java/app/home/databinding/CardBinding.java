/*
 * Concrete binding for a card layout with no variables: it locates seven views, hands them to
 * BaseWidgetBinding, and on a rebind paints a rounded solid background on actionText. Construction
 * calls invalidateAll, which sets the dirty bit and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and applies the background only when bit 0 was set.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.cashprogress.DrawableBinder;
import app.res.id.ResIds;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import androidx.databinding.DataBindingComponent;

public class CardBinding extends BaseWidgetBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final IncludedLayouts includeBindings = null;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set so hasPendingBindings is true at once; read and written only under
     * this object's lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Keys are layout view ids and values are bindings-array slots; slot 0 (root) and slot 1
        // (actionText) are absent, so mapBindings fills them from the views' binding tags instead.
        viewIdMap.put(ResIds.resId37, 2);
        viewIdMap.put(ResIds.resId19, 3);
        viewIdMap.put(ResIds.resId15, 4);
        viewIdMap.put(ResIds.resId13, 5);
        viewIdMap.put(ResIds.resId03, 6);
    }

    public CardBinding(DataBindingComponent component, View target) {
        // Seven slots, the root plus six children; the filled array goes to the array constructor
        // below.
        this(component, target, mapBindings(component, target, 7,
                includeBindings, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed, either from the initial -1 or from
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: invalidateAll sets flags to 1, so the first pass draws the background; a second
        // pass with no new invalidation reads 0 and does nothing.
        if ((flags & 0x1L) != 0) {
            // Red rounded background for the action label
            DrawableLoader.Builder background = DrawableLoader.create(Shape.RECTANGLE);
            background.corners(10.0f, 10.0f, 0.0f, 10.0f);
            background.color("#ED3D10");
            DrawableBinder.INSTANCE.applyBackground(this.actionText, background);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object owner, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    public CardBinding(DataBindingComponent component, View root,
                       Object[] bindings) {
        // Slots map to arguments by position: the view with id resId37 sits in slot 2 and becomes
        // iconImage, and a view of another class makes its cast throw ClassCastException.
        super(component, root, 0
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Clears the binding tags mapBindings used to find these two views, leaving their tag
        // slots free.
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, since the rebind it requests reads actionText.
        invalidateAll();
    }
}
