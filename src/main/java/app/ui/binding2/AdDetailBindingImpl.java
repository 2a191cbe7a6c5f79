/*
 * Concrete binding for the detail layout. Its constructor gathers the layout's views into an
 * 18-slot array, passes them to AdDetailBinding by position, and then requests a first bind. That
 * bind paints five views with rounded solid or gradient backgrounds. A single dirty bit, guarded
 * by the instance lock, links invalidateAll to executeBindings. The layout has no variables or
 * observable fields, so setVariable and onFieldChange always return false.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.resource.ids4.ViewBackgrounds;
import app.res.ids2.ViewIds;

public class AdDetailBindingImpl extends AdDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to array slots 6 through 17. Slots 0 through 5 hold the tagged views that the
   * constructor later clears.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces this with
   * 1.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootView;

  static {
    sViewsWithIds = new SparseIntArray();
    // Example: the view with viewId52 lands in design[6], which the constructor passes as the last
    // text view argument (cursor).
    sViewsWithIds.put(ViewIds.viewId52, 6);
    sViewsWithIds.put(ViewIds.viewId38, 7);
    sViewsWithIds.put(ViewIds.viewId14, 8);
    sViewsWithIds.put(ViewIds.viewId56, 9);
    sViewsWithIds.put(ViewIds.viewId21, 10);
    sViewsWithIds.put(ViewIds.viewId04, 11);
    sViewsWithIds.put(ViewIds.viewId41, 12);
    sViewsWithIds.put(ViewIds.viewId15, 13);
    sViewsWithIds.put(ViewIds.viewId45, 14);
    sViewsWithIds.put(ViewIds.viewId31, 15);
    sViewsWithIds.put(ViewIds.viewId09, 16);
    sViewsWithIds.put(ViewIds.viewId30, 17);
  }

  public AdDetailBindingImpl(androidx.databinding.DataBindingComponent component, View util) {
    // 18 is the array size, one more than the highest slot (17) used in sViewsWithIds.
    this(component, util, mapBindings(component, util, 18, sIncludes, sViewsWithIds));
  }

  public AdDetailBindingImpl(androidx.databinding.DataBindingComponent component, View util, Object[] design) {
    // design[0] is the root and is kept below as rootView. Slots 1 to 5 become rootLayout,
    // rewardLayout, contentLayout, titleText and closeLayout.
    super(component, util, 0
        , (AppCompatTextView) design[4]
        , (LottieAnimationView) design[12]
        , (ConstraintLayout) design[3]
        , (AppCompatTextView) design[11]
        , (AppCompatTextView) design[10]
        , (AppCompatButton) design[5]
        , (ConstraintLayout) design[16]
        , (FrameLayout) design[17]
        , (View) design[14]
        , (LottieAnimationView) design[9]
        , (ConstraintLayout) design[1]
        , (AppCompatTextView) design[7]
        , (ConstraintLayout) design[15]
        , (AppCompatTextView) design[8]
        , (AppCompatButton) design[2]
        , (RecyclerView) design[13]
        , (AppCompatTextView) design[6]
    );
    this.rootView = (ConstraintLayout) design[0];
    // These six views were located by their binding tags, and clearing the tags leaves getTag free
    // for other use.
    this.rootView.setTag(null);
    this.titleText.setTag(null);
    this.contentLayout.setTag(null);
    this.closeLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.rewardLayout.setTag(null);
    // Registers this binding on the root view so it can be found from that view later.
    setRootTag(util);
    // Sets bit 0, so the first executeBindings pass paints the backgrounds.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int feed, Object nucleus, int action) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  // Reports whether a rebind is still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1 if this were called before
      // invalidateAll.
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
    // Called after the flag is set, so the scheduled pass is sure to see bit 0.
    requestRebind();
  }

  // Applies the shaped backgrounds on the first bind.
  @Override
  public void executeBindings() {
    long twist;
    synchronized (this) {
      // Flags are read and reset under the same lock that invalidateAll uses. If invalidateAll runs after the
      // reset, its flag survives for the next pass instead of being lost.
      twist = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0 is the only flag ever set. Each pass after invalidateAll rebuilds all five backgrounds, and
    // a pass with flags at 0 does nothing.
    if ((twist & 1) != 0) {
      {
        com.github.forjrking.drawable.Shape frameQueue = com.github.forjrking.drawable.Shape.RECTANGLE;
        DrawableLoader.Builder packetMap = DrawableLoader.builder(frameQueue);
        packetMap.cornerRadius(4.0F);
        packetMap.solidColor("#ffffff");
        // titleText gets a white rectangle with corner radius 4.
        ViewBackgrounds.setBackground(titleText, packetMap);
      }
      {
        com.github.forjrking.drawable.Shape streamTrack = com.github.forjrking.drawable.Shape.RECTANGLE;
        DrawableLoader.Builder feedBuffer = DrawableLoader.builder(streamTrack);
        feedBuffer.cornerRadius(6.0F);
        DrawableLoader.GradientAngle frameHash = DrawableLoader.GradientAngle.TOP_BOTTOM;
        // Top-to-bottom gradient from #FF7F4F to #F0471A with corner radius 6. The same settings
        // are reused for rootLayout below.
        feedBuffer.gradient(frameHash, "#FF7F4F", "#F0471A", "null");
        ViewBackgrounds.setBackground(contentLayout, feedBuffer);
      }
      {
        com.github.forjrking.drawable.Shape linkFold = com.github.forjrking.drawable.Shape.RECTANGLE;
        DrawableLoader.Builder hintTrack = DrawableLoader.builder(linkFold);
        hintTrack.cornerRadius(20.0F);
        hintTrack.solidColor("#ffffff");
        // closeLayout and rewardLayout share the same white rectangle with corner radius 20.
        ViewBackgrounds.setBackground(closeLayout, hintTrack);
      }
      {
        com.github.forjrking.drawable.Shape oFrame = com.github.forjrking.drawable.Shape.RECTANGLE;
        DrawableLoader.Builder hintLane = DrawableLoader.builder(oFrame);
        hintLane.cornerRadius(6.0F);
        DrawableLoader.GradientAngle tokenQueue = DrawableLoader.GradientAngle.TOP_BOTTOM;
        hintLane.gradient(tokenQueue, "#FF7F4F", "#F0471A", "null");
        ViewBackgrounds.setBackground(rootLayout, hintLane);
      }
      {
        com.github.forjrking.drawable.Shape rewardShape = com.github.forjrking.drawable.Shape.RECTANGLE;
        DrawableLoader.Builder rewardBuilder = DrawableLoader.builder(rewardShape);
        rewardBuilder.cornerRadius(20.0F);
        rewardBuilder.solidColor("#ffffff");
        ViewBackgrounds.setBackground(rewardLayout, rewardBuilder);
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
