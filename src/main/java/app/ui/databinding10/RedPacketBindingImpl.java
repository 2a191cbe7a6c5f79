/*
 * Concrete RedPacketBinding with no variables. A static table assigns six child view IDs to slots
 * 1 to 6, and mapBindings fills a seven-slot array from the inflated tree. The second constructor
 * casts the slots, passes six of them to the parent and keeps slot 0, the root ConstraintLayout,
 * itself. It then clears that view's tag, links the binding to the root and sets the one dirty
 * bit, which executeBindings only clears.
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
import com.mc.cpyr.running.module_redPacket.view.widgets.CircleProgressView;

public class RedPacketBindingImpl extends RedPacketBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Same scheme as the gesture layout except that slot 1 is viewAction. For example, viewTitle
   * maps to slot 6, which is cast to TextView and becomes label.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.viewAction, 1);
    sViewsWithIds.put(ViewIds.viewCard, 2);
    sViewsWithIds.put(ViewIds.viewRoot, 3);
    sViewsWithIds.put(ViewIds.viewContent, 4);
    sViewsWithIds.put(ViewIds.viewFooter, 5);
    sViewsWithIds.put(ViewIds.viewTitle, 6);
  }

  /**
   * Root view from slot 0, kept here because RedPacketBinding has no field for it.
   */
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1;

  public RedPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public RedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view at that slot, or construction throws ClassCastException.
    // bindings[2] goes to the parent's view parameter.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[4], (FrameLayout) bindings[2], (LottieAnimationView) bindings[5], (CircleProgressView) bindings[3], (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means some bit is still set, i.e. a scheduled executeBindings has not yet run.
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
