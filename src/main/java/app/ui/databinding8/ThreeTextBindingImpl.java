/*
 * Binding for the three-text layout: mapBindings gathers the root and three id-mapped text views
 * into a four-slot array, and the long constructor hands the texts to the base fields. No
 * variables are declared, so the dirty flag is the only state.
 */
package app.ui.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids6.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ThreeTextBindingImpl extends ThreeTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's value is its slot in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.resId17, 1);
    sViewsWithIds.put(ViewIds.resId10, 2);
    sViewsWithIds.put(ViewIds.resId43, 3);
  }

  public final ConstraintLayout root;


  public long dirtyFlags = -1L;

  public ThreeTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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


  public ThreeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in order: secondText gets slot 3 (resId43) and thirdText gets slot 2
    // (resId10), so field order differs from id table order.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    // Slot 0 is the ConstraintLayout root, which no base field holds.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 with a rebind requested.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
