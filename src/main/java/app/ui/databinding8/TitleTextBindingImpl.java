/*
 * Binding for a layout with a ConstraintLayout root and one text view: mapBindings builds a
 * two-slot array, and the long constructor passes slot 1 to the TitleTextBinding constructor and
 * keeps slot 0 as root. The binding has no variables, so only the dirty flag changes, set by
 * invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.ui.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids6.ViewIds;
import androidx.databinding.DataBindingComponent;

public class TitleTextBindingImpl extends TitleTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // resId39 maps to slot 1, the only view besides the root.
    sViewsWithIds.put(ViewIds.resId39, 1);
  }

  public final ConstraintLayout root;


  public long dirtyFlags = -1L;

  public TitleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and the text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }


  public TitleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to TextView; the cast throws ClassCastException if the view with resId39 is
    // of another type.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    // Slot 0 is the root layout, which no base field receives.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 with a rebind requested, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
