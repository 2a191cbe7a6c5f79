/*
 * Binds a layout whose root ConstraintLayout holds a LinearLayoutCompat text container and a
 * message TextView, passing both to SimpleTextBinding. No values are written to any view.
 * executeBindings only clears the dirty flag, so the bind cycle just moves hasPendingBindings from
 * true back to false.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ids2.ResourceIdSetC;
import androidx.databinding.DataBindingComponent;

public class LinearTextBinding extends SimpleTextBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * The root, slot 0, is found by its binding tag, not by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids and their index in the bindings array
  static {
    sViewsWithIds.put(ResourceIdSetC.textContainer, 1);
    sViewsWithIds.put(ResourceIdSetC.messageText, 2);
  }

  // views
  public final ConstraintLayout rootLayout;

  // property dirty flags
  public long mDirtyFlags = -1L;

  public LinearTextBinding(DataBindingComponent bindingComponent, View root) {
    // The size 3 covers slots 0 to 2: root, container and message.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayoutCompat) bindings[1]
      , (TextView) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's binding tag is no longer needed once mapBindings has placed the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This sets bit 0x1, so hasPendingBindings reports true until the scheduled executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to apply, so resetting the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    /** No variable is bound through this path. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
