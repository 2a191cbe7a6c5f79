/*
 * Concrete binding for a layout with one image and one button, built on SingleButtonBinding.
 * mapBindings fills a three-slot array: the root at slot 0, the view with ViewIds.image at slot 1
 * and the view with ViewIds.button at slot 2. This ViewIds is the holder in
 * app.ui.feature.buttons, not the one in app.res.ids3. The constructor passes the button and image
 * to the superclass and keeps the root as rootLayout. invalidateAll sets pendingChanges to 1, and
 * executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.buttons.ViewIds;

public class ButtonImageBinding extends SingleButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(ViewIds.button, 2);
    }
    public final ConstraintLayout rootLayout;
    public long pendingChanges;

    public ButtonImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View componentView) {
        this(bindingComponent, componentView,  ViewDataBinding.mapBindings(bindingComponent, componentView, 3, sIncludes, sViewsWithIds));
    }
    public  ButtonImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View componentView, Object[] bindings) {
        super(bindingComponent, componentView, 0,
                (AppCompatButton) bindings[2],
                (AppCompatImageView) bindings[1]);
        // invalidateAll below sets this to 1 right away, so hasPendingBindings reports true until
        // the first executeBindings.
        this.pendingChanges = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingChanges != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingChanges = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingChanges = 1;
        }
        requestRebind();
    }
}
