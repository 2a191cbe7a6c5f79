/*
 * mapBindings fills a three-slot array through the id map: root in slot 0, check box in 1, list in
 * 2. The second constructor casts these into the base. The layout has no variables, so dirtyFlags
 * only marks the first pass as pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gfcctsdnm.twctsapple.R;

public class CheckableListBindingImpl extends CheckableListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.console_check_box, 1);
    sViewsWithIds.put(R.id.console_list, 2);
  }
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1L;

  public CheckableListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 is the slot count: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CheckableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[1], (RecyclerView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's layout tag is only needed while mapping. setRootTag then tags the root with this
    // binding, so DataBindingUtil.getBinding can find it from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings: both the initial -1 and the 1 set
      // by invalidateAll count.
      return dirtyFlags != 0;
    }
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
