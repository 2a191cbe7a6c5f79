/*
 * Binds the button panel layout and gives it fixed backgrounds. The constructor maps the layout's
 * views into a nine-slot array, hands them to ButtonLayoutBinding, clears the binding tags and
 * calls invalidateAll. The first executeBindings then gives the action button a green rounded
 * rectangle (radius 24) and the content layout a white one (radius 10). No variables or observable
 * fields feed it, so a single dirty bit set by invalidateAll is the only trigger.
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

public class ButtonPanelBinding extends ButtonLayoutBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 8 are found by view id; slots 0 to 2 (root, content layout and button) are found by
   * their binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids and their index in the bindings array
  static {
    sViewsWithIds.put(ResourceIdSetC.title, 3);
    sViewsWithIds.put(ResourceIdSetC.panelIcon, 4);
    sViewsWithIds.put(ResourceIdSetC.panelAnimation, 5);
    sViewsWithIds.put(ResourceIdSetC.panelSubtitle, 6);
    sViewsWithIds.put(ResourceIdSetC.rainbowAnimation, 7);
    sViewsWithIds.put(ResourceIdSetC.frameLayout, 8);
  }

  // views
  public final ConstraintLayout rootLayout;

  // property dirty flags
  public long mDirtyFlags = -1L;

  /**
   * mDirtyFlags starts at -1 (every bit set) until the invalidateAll call at the end of
   * construction narrows it to 0x1.
   */
  public ButtonPanelBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 9 must exceed the highest slot used, 8; mapBindings walks the root's
    // hierarchy and fills each slot from tags and sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[8]
      , (AppCompatButton) bindings[2]
      , (AppCompatImageView) bindings[4]
      , (LottieAnimationView) bindings[7]
      , (ConstraintLayout) bindings[1]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[3]
      , (LottieAnimationView) bindings[5]
      );
    // Clearing the binding tags frees the views' tags for other uses once the views are mapped.
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Runs last so every field is assigned before a rebind can read them.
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
    // Copying and zeroing the flags under the lock means an invalidateAll that arrives during this
    // pass is not lost; it leaves bit 0x1 set for a later pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so both backgrounds are rebuilt only on full
    // invalidation, for example on the first pass after construction.
    if ((dirtyFlags & 0x1L) != 0) {
      // One Shape value is used by both builders; only the radius and color differ.
      Shape shape = Shape.RECTANGLE;
      DrawableLoader.Builder actionButtonBackground = DrawableLoader.builder(shape);
      actionButtonBackground.cornerRadius(24.0f);
      actionButtonBackground.solidColor("#2AAD69");
      ViewBackgrounds.DrawableBinder.applyBackground(this.actionButton, actionButtonBackground);
      DrawableLoader.Builder contentBackground = DrawableLoader.builder(shape);
      contentBackground.cornerRadius(10.0f);
      contentBackground.solidColor("#FFFFFF");
      ViewBackgrounds.DrawableBinder.applyBackground(this.contentLayout, contentBackground);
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
