/*
 * Binding for the image-only layout, whose root view is the image itself: mapBindings fills a
 * one-slot array and slot 0 becomes the image field. No variables exist, so the dirty flag, set by
 * invalidateAll and cleared by executeBindings under the instance lock, is all the state.
 */
package app.ui.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ImageOnlyBindingImpl extends ImageOnlyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view besides the root needs an id lookup.
   */
  public static final SparseIntArray sViewsWithIds = null;


  /**
   * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ImageOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot: the root image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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


  public ImageOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[0]
    );
    // The image is the root, so its tag is cleared before setRootTag attaches this binding.
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
