package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.resource.ids4.ViewBackgrounds;
import app.res.ids2.ViewIds;

/**
 * Slot 0 is the root layout and slot 1 the confirm button. Views with IDs fill slots 2 to 7,
 * giving 8 slots.
 */
public class AdBannerBindingImpl extends AdCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set until the constructor narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.viewId19, 2);
    sViewsWithIds.put(ViewIds.viewId18, 3);
    sViewsWithIds.put(ViewIds.viewId51, 4);
    sViewsWithIds.put(ViewIds.viewId13, 5);
    sViewsWithIds.put(ViewIds.viewId57, 6);
    sViewsWithIds.put(ViewIds.viewId64, 7);
  }

  public AdBannerBindingImpl(androidx.databinding.DataBindingComponent component, View util) {
    // 8 is the highest slot (7) plus one. Dropping it would leave slot 7 out of the array.
    this(component, util, mapBindings(component, util, 8, sIncludes, sViewsWithIds));
  }

  public AdBannerBindingImpl(androidx.databinding.DataBindingComponent component, View util, Object[] design) {
    super(component, util, 0
        , (AppCompatImageButton) design[2]
        , (AppCompatImageView) design[4]
        , (AppCompatButton) design[1]
        , (AppCompatImageView) design[6]
        , (AppCompatTextView) design[7]
        , (AppCompatTextView) design[3]
        , (AppCompatTextView) design[5]
    );
    this.rootLayout = (ConstraintLayout) design[0];
    this.rootLayout.setTag(null);
    // Tags are cleared only on the two views in slots 0 and 1.
    this.confirmButton.setTag(null);
    setRootTag(util);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int feed, Object nucleus, int action) {
    // No observed fields, so field changes never cause a rebind.
    return false;
  }

  // Reports whether a rebind is still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // Applies the confirm button background on the first bind.
  @Override
  public void executeBindings() {
    long twist;
    synchronized (this) {
      // Read and reset under the lock so a concurrent invalidateAll is either handled in this pass or
      // left for the next.
      twist = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0 is ever set, so the confirm button background is rebuilt on every pass that
    // follows invalidateAll.
    if ((twist & 1) != 0) {
      {
        com.github.forjrking.drawable.Shape streamTrack = com.github.forjrking.drawable.Shape.RECTANGLE;
        DrawableLoader.Builder feedBuffer = DrawableLoader.builder(streamTrack);
        feedBuffer.cornerRadius(24.0F);
        feedBuffer.solidColor("#4CBF00");
        ViewBackgrounds.setBackground(confirmButton, feedBuffer);
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
