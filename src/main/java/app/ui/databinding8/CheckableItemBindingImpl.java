/*
 * Binding for the checkable item layout. The two-argument constructor has mapBindings collect the
 * layout's views into an array keyed by the id table, and the three-argument constructor casts
 * each slot into the base class fields. The layout declares no variables, so the dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.ui.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids6.ViewIds;
import androidx.databinding.DataBindingComponent;

public class CheckableItemBindingImpl extends CheckableItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the five ids fill
   * slots 1 to 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.resId19, 1);
    sViewsWithIds.put(ViewIds.resId24, 2);
    sViewsWithIds.put(ViewIds.resId40, 3);
    sViewsWithIds.put(ViewIds.resId29, 4);
    sViewsWithIds.put(ViewIds.resId2, 5);
  }

  public final ConstraintLayout root;


  /**
   * Nonzero means a rebind is pending; it starts at -1, and the constructor's invalidateAll then
   * sets it to 1.
   */
  public long dirtyFlags = -1L;

  public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected with false.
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


  public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // Slot order follows sViewsWithIds, not parameter order: for example, slot 5 holds the view
    // with resId2, cast to CheckBox.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (ImageView) bindings[1]
        , (CardView) bindings[2]
        , (TextView) bindings[3]
    );
    this.root = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to it.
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
