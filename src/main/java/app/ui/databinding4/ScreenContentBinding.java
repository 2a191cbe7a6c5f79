/*
 * Binds a screen layout to the LottieMixedButtonBinding base, with no data variables. The views
 * are an animation view, text views, a linear layout, a button, a relative layout, a TextMixedView
 * and an image view. mapBindings fills a nine-slot array, with the root in slot 0 and the eight
 * ids from viewIdMap in slots 1 to 8. The constructor casts each slot and passes it in the base's
 * parameter order. The dirtyFlags field records pending work, and the lock on this guards it.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.main.widgets.TextMixedView;

import app.resource.ids3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ScreenContentBinding extends LottieMixedButtonBinding {

    /**
     * Null: the screen layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.viewId56, 1);
        viewIdMap.put(ViewIds.viewId30, 2);
        viewIdMap.put(ViewIds.viewId09, 3);
        viewIdMap.put(ViewIds.viewId78, 4);
        viewIdMap.put(ViewIds.viewId90, 5);
        viewIdMap.put(ViewIds.viewId40, 6);
        viewIdMap.put(ViewIds.viewId76, 7);
        viewIdMap.put(ViewIds.viewId66, 8);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Initial -1 makes the binding report pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ScreenContentBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9: one root slot plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // No variables are bound, so only the dirty flags are reset
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value is dirty; the rebind request is made after the lock is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingInterface, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    public ScreenContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position. viewId56 in slot 1 is the animation view, viewId90 in slot 5
        // the RelativeLayout, viewId09 in slot 3 the TextMixedView and viewId66 in slot 8 the last
        // TextView. If the layout puts another view type in any of these slots, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (Button) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextMixedView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once construction has finished.
        invalidateAll();
    }

}
