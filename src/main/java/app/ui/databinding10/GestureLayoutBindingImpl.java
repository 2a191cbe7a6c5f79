/*
 * Concrete GestureLayoutBinding with no variables or bound expressions. A static table assigns six
 * child view IDs to slots 1 through 6, and mapBindings fills a seven-slot array from the inflated
 * tree. The second constructor casts each slot to its view type and passes them to the parent. It
 * then links the binding to the root and sets the dirty bit, which executeBindings only clears.
 */
package app.ui.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.redpacket.ui.component.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.running.module_redPacket.view.CircularProgressView;
import com.mc.cpyr.running.module_redPacket.view.widgets.GestureLayoutView;

public class GestureLayoutBindingImpl extends GestureLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are child view IDs and values are positions in the bindings array, leaving slot 0 for the
   * root. For example, the view with ID ViewIds.viewCard lands in bindings[2] and is then cast to
   * FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.viewHeader, 1);
    sViewsWithIds.put(ViewIds.viewCard, 2);
    sViewsWithIds.put(ViewIds.viewRoot, 3);
    sViewsWithIds.put(ViewIds.viewContent, 4);
    sViewsWithIds.put(ViewIds.viewFooter, 5);
    sViewsWithIds.put(ViewIds.viewTitle, 6);
  }

  public long mDirtyFlags = -1;

  public GestureLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: the root at 0 plus the six ID-keyed children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public GestureLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the real view found at that slot. For example, the view with ID
    // viewHeader fills slot 1 and must be a GestureLayoutView, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0, (GestureLayoutView) bindings[1], (ImageView) bindings[4], (FrameLayout) bindings[2], (LottieAnimationView) bindings[5], (CircularProgressView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[6]
        );
    // root is bindings[0]; its tag is cleared before setRootTag links this binding to the root
    // view.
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
    // No variables are declared, so every id is refused with false.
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
