/*
 * Maps the detail layout's two frames into slots, stores them in the base fields, and keeps a
 * lock-guarded dirty flag so that hasPendingBindings reports a scheduled rebind. Nothing is bound,
 * so executeBindings only resets the flag to 0.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Binding of the autosize_layout_item_detail layout: two frames side by side.
 */
public class TwoFrameBindingImpl extends TwoFrameBinding {
  /**
   * Slots 1 and 2 follow the root's slot 0, hence the 3 slots in the mapBindings call.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.left_frame, 1);
    sViewsWithIds.put(R.id.right_frame, 2);
  }

  private long mDirtyFlags = -1;

  public TwoFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TwoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag to 1 under the lock before asking for a rebind, so hasPendingBindings is already
   * true while the rebind waits to run.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
