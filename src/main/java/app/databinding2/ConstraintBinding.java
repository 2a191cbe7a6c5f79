/*
 * Data binding for a layout with a ConstraintLayout root and a Button. The two-argument
 * constructor calls mapBindings with two slots: slot 0 is the root, and includedViewIds places the
 * view with IdResources.primaryId in slot 1 as the Button. There are no bindable variables, so
 * dirtyFlags only records whether a rebind is pending. invalidateAll sets it to 1 and
 * executeBindings clears it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.h5.play.IdResources;
import androidx.databinding.DataBindingComponent;

public class ConstraintBinding extends AbstractButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray includedViewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true from creation until the first executeBindings.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // True while a rebind is still pending.
    @Override
    public boolean setVariable(int variableId, Object variable) {
      // The binding has no variables, so every variable id is rejected.
      return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        // Maps primaryId to slot 1, which the three-argument constructor casts to Button.
        includedViewIds.put(IdResources.primaryId, 1);
    }

    // Clears the dirty flags; there are no variables to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ConstraintBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 2, includedLayouts, includedViewIds));
    }

    public ConstraintBinding(DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, 0, (Button) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // The root's tag is cleared before setRootTag attaches this binding to the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and requests the first rebind during construction.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Rejects every field change because there are no observable fields to track.
        return false;
    }
}
