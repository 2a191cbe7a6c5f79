/*
 * The list is mapped by its id into slot 2 and the title by its binding tag into slot 1. setText
 * stores the string, sets bit 0x1 and requests a rebind. executeBindings then clears the flags and
 * writes text into title; null leaves the title empty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.gfcctsdnm.twctsapple.R;

/** item_list_card: slot 0 the root, 1 the title (text), 2 the list (console_list). */
public class ListBindingImpl extends ListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the list needs an id entry; the title is found through the binding tag that comes with
   * its text expression.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.console_list, 2);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized (this) {
      // OR keeps a pending full-refresh bit 0x2 from being lost.
      dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment is enough here, since executeBindings rewrites the title whatever bits
      // are set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before text is read, so a setText during binding
      // leaves a new bit and causes another pass.
      dirtyFlags = 0;
    }
    TextViewBindingAdapter.setText(this.title, this.text);
  }
}
