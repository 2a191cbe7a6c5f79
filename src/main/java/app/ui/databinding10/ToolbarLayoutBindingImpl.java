/*
 * Concrete ToolbarLayoutBinding with no variables. A static table gives three child view IDs slots
 * 1 to 3, and mapBindings fills a four-slot array with the root at 0. The second constructor casts
 * each slot and hands the views to the parent, then clears the root's tag, links the binding and
 * sets the single dirty bit, which executeBindings resets to zero.
 */
package app.ui.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.redpacket.ui.component.ViewIds;

import com.tz.gg.pipe.view.AutoInsetView;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Three children take slots 1 to 3. For example, viewHeader is slot 3, which the constructor
   * casts to FrameLayout and passes as container.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.viewToolbar, 1);
    sViewsWithIds.put(ViewIds.viewFrame, 2);
    sViewsWithIds.put(ViewIds.viewHeader, 3);
  }

  public long mDirtyFlags = -1;

  public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root plus the three ID-keyed children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // viewToolbar's slot 1 is cast to AutoInsetView, and viewFrame's slot 2 becomes the toolbar
    // field through the parent's view parameter. A view of any other type at these slots throws
    // ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (AutoInsetView) bindings[1], (ConstraintLayout) bindings[0], (Toolbar) bindings[2]
        );
    this.root.setTag(null);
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
    // No variables exist here, so false reports that nothing was set.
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
        // No expressions are bound, so executing only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
