/*
 * setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings later clears the
 * flags and copies the item's prefix into title and its summary into summary. No id map is passed,
 * so mapBindings finds both text views by their binding tags and the root by position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.console.props.AbsConsoleFragment;

/** item_footer: slot 0 the root, 1 the title (item.prefix), 2 the summary (item.summary). */
public class ItemDetailBindingImpl extends ItemDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout rootLayout;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x2, the
   * full-refresh bit.
   */
  public long dirtyFlags = -1L;

  public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The binding tags that located title and summary are cleared once mapping is done.
    this.title.setTag(null);
    this.summary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable AbsConsoleFragment.ConsoleItem item) {
    this.item = item;
    synchronized (this) {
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
      dirtyFlags = 0;
    }
    // The item is read once, so both texts come from the same item even if setItem runs meanwhile.
    // The flags were cleared first, so such a call schedules another pass.
    AbsConsoleFragment.ConsoleItem item = this.item;
    TextViewBindingAdapter.setText(this.title, item != null ? item.getPrefix() : null);
    TextViewBindingAdapter.setText(this.summary, item != null ? item.getSummary() : null);
  }
}
