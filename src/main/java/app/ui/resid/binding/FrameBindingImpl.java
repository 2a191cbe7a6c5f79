/*
 * Binds the base frame layout: the constructor casts the root ConstraintLayout, the
 * NestedScrollView, the container FrameLayout and the included page binding out of the array
 * mapBindings fills, then marks everything dirty. With no variables of its own, its job is to keep
 * the included PageLayoutBinding in step by forwarding invalidation, lifecycle owner and binding
 * execution to it. mDirtyFlags holds 0x2 after a full invalidation and gains 0x1 when the included
 * binding reports field 0.
 */
package app.ui.resid.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.resid.BaseIds;
import app.ui.resid.LayoutIds;
import app.ui.resid.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FrameBindingImpl extends FrameBinding {
  public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(4);
  public static final SparseIntArray viewIdsMap;

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  static {
    includeBindings.setIncludes(1,
        new String[]{}, new int[]{},
        new int[]{LayoutIds.layoutItemId});
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(ViewIds.scrollContainerId, 3);
  }

  public FrameBindingImpl(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, includeBindings, viewIdsMap));
  }

  public FrameBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // Slot 3 is the container FrameLayout and slot 2 the included page binding; one local field
    // gives field id 0, which onFieldChange maps to that binding.
    super(dataBindingComponent, root, 1, (FrameLayout) bindings[3], (PageLayoutBinding) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (NestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    setContainedBinding(this.pageLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, so a dirty child also counts as pending even when this binding is
    // clean.
    if (pageLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedBinding((PageLayoutBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeIncludedBinding(PageLayoutBinding included, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1; other ids leave the flags alone and return false.
      case BaseIds.zeroId: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared without being read, since this layout has nothing of its own to bind.
      this.mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.pageLayout);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any 0x1 bit; either nonzero value makes hasPendingBindings report
        // true.
        this.mDirtyFlags = 0x2L;
    }
    this.pageLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.pageLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }
}
