/*
 * Concrete binding for the promo banner. The constructor maps the layout's views into an
 * eight-slot array and passes them to BannerBaseBinding in that constructor's parameter order. It
 * then clears the root's and button's binding tags and calls invalidateAll. On full invalidation,
 * executeBindings gives the action button a rounded rectangle (radius 24) with a top-to-bottom
 * gradient. No variable is bound, so one dirty bit drives the only rebind.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.resource.ids4.ViewBackgrounds;
import app.resource.ids2.ResourceIdSetC;
import androidx.databinding.DataBindingComponent;

public class PromoBannerBinding extends BannerBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 7 are found by id; the root (0) and action button (1) are found by their binding
   * tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids and their index in the bindings array
  static {
    sViewsWithIds.put(ResourceIdSetC.bannerLayout, 2);
    sViewsWithIds.put(ResourceIdSetC.icon, 3);
    sViewsWithIds.put(ResourceIdSetC.title, 4);
    sViewsWithIds.put(ResourceIdSetC.subtitle, 5);
    sViewsWithIds.put(ResourceIdSetC.rainbowAnimation, 6);
    sViewsWithIds.put(ResourceIdSetC.frameLayout, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  // property dirty flags
  public long mDirtyFlags = -1L;

  public PromoBannerBinding(DataBindingComponent bindingComponent, View root) {
    // The size 8 must exceed the highest slot used, 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public PromoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to BannerBaseBinding's parameters in order: frame 7, icon 3, button 1, animation
    // 6, banner layout 2, subtitle 5, title 4.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[7]
      , (AppCompatImageView) bindings[3]
      , (AppCompatButton) bindings[1]
      , (LottieAnimationView) bindings[6]
      , (ConstraintLayout) bindings[2]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[4]
      );
    // actionButton is readable here because the super constructor has already assigned it.
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so rootLayout and the inherited fields are set before any rebind.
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
    long dirtyFlags = 0;
    // Copying and zeroing under the lock keeps a concurrent invalidateAll's bit for the next pass
    // instead of dropping it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, so the gradient is built once per full invalidation, such
    // as right after construction.
    if ((dirtyFlags & 0x1L) != 0) {
      DrawableLoader.Builder actionButtonBackground = DrawableLoader.builder(Shape.RECTANGLE);
      actionButtonBackground.gradient(DrawableLoader.GradientAngle.TOP_BOTTOM, "#FFF3B0", "#F4A80C", "null");
      actionButtonBackground.cornerRadius(24.0f);
      ViewBackgrounds.DrawableBinder.applyBackground(this.actionButton, actionButtonBackground);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the flags to exactly 0x1 rather than OR-ing them is enough, because no other bit
      // is ever tested.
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
