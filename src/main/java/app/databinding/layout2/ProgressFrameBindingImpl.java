/*
 * Maps the ad activity layout's two frames and progress bar into slots through mapBindings, passes
 * them to the base fields, and tracks pending work with a lock-guarded dirty flag. The layout
 * binds no variables, so a scheduled rebind just clears the flag.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * Binding of the autosize_layout_item_plain layout (the ad activity): two frames and a progress bar.
 */
public class ProgressFrameBindingImpl extends ProgressFrameBinding {
  /**
   * The root takes slot 0, so the three ids fill slots 1 to 3 and mapBindings is asked for 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.left_frame, 1);
    sViewsWithIds.put(R.id.right_frame, 2);
    sViewsWithIds.put(R.id.progress, 3);
  }

  /**
   * All bits are set at the start, so a rebind counts as pending until executeBindings sets the
   * flag to 0.
   */
  private long mDirtyFlags = -1;

  public ProgressFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ProgressFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (ProgressBar) bindings[3]);
    // Clears the root's binding tag before setRootTag stores this binding on it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
