/*
 * Binding for the main screen layout. The short constructor has mapBindings collect the root and
 * eight id-mapped views into a nine-slot array; the long constructor casts each slot to its view
 * type for the base fields and keeps slot 0 as the ConstraintLayout root. With no variables or
 * observed fields, the dirty flag is the only state, guarded by the instance lock in
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package app.ui.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.resource.ids6.ViewIds;
import androidx.databinding.DataBindingComponent;

public class MainScreenBindingImpl extends MainScreenBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's value is its slot in the bindings array; slots 1 to 8 follow the table order.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.resId18, 1);
    sViewsWithIds.put(ViewIds.resId9, 2);
    sViewsWithIds.put(ViewIds.resId46, 3);
    sViewsWithIds.put(ViewIds.resId37, 4);
    sViewsWithIds.put(ViewIds.resId25, 5);
    sViewsWithIds.put(ViewIds.resId44, 6);
    sViewsWithIds.put(ViewIds.resId16, 7);
    sViewsWithIds.put(ViewIds.resId13, 8);
  }

  public final ConstraintLayout root;


  /**
   * Nonzero means a rebind is pending; starts at -1 and becomes 1 in the constructor.
   */
  public long dirtyFlags = -1L;

  public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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


  public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the id table, not field order: icon takes slot 3 from resId46 and the list
    // takes slot 8 from resId13, so changing a table entry or a cast alone breaks the match.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AutoInsetView) bindings[1]
        , (RecyclerView) bindings[8]
        , (AppCompatTextView) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (RpgToolbar) bindings[2]
        , (AppCompatTextView) bindings[7]
    );
    // Slot 0 is the root layout, kept here because none of the base fields receive it.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
