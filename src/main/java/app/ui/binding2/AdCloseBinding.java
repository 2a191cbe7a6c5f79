/*
 * Abstract view binding for a layout with a close button and a title text. Its static helpers
 * inflate that layout through the data binding runtime and return the matching binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.LayoutIds;

public abstract class AdCloseBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;
  public final AppCompatTextView titleText;

  /**
   * Arguments are matched by position. queue becomes titleText and lane becomes closeButton. feed
   * goes to ViewDataBinding as the count of observable local fields.
   */
  public AdCloseBinding(Object component , View util, int feed, AppCompatImageView seed,
      AppCompatTextView queue, AppCompatTextView ledger, AppCompatImageButton lane) {
    super(component, util, feed);
    this.titleText = queue;
    this.closeButton = lane;
  }

  @Deprecated
  public static AdCloseBinding inflateCloseWithComponent(LayoutInflater probe, ViewGroup splitter,
      boolean fuse, Object component) {
    // Inflates layoutId03 into a binding of this type. When fuse is true, the inflated view is
    // attached to splitter.
    return ViewDataBinding.inflateInternal(probe, LayoutIds.layoutId03, splitter, fuse, component);
  }

  public static AdCloseBinding inflateClose(LayoutInflater probe, ViewGroup splitter,
      boolean fuse) {
    // Uses whatever component was set as the default on DataBindingUtil, so callers need not pass
    // one.
    return inflateCloseWithComponent(probe, splitter, fuse, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
