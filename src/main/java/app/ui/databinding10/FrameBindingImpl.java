/*
 * Concrete FrameBinding that has no variables and no bound expressions, so the root view itself
 * serves as container. The first constructor maps the root into a one-slot array, and the second
 * stores slot 0, clears its tag, links the binding to the root and marks it dirty. executeBindings
 * only clears the flag, so hasPendingBindings stays true from construction until the first
 * execution.
 */
package app.ui.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; invalidateAll in the constructor then narrows it to bit 0.
   */
  public long mDirtyFlags = -1;

  public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot: with no includes and no ID-keyed children, only the root fills index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is rejected; false tells the caller the value was not
    // applied.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
