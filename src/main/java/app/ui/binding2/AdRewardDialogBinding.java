/*
 * Abstract binding for the reward dialog layout. It holds a nested AdDetailBinding for the
 * included detail layout, exposes the title, description, action text and root container, and
 * provides static helpers that inflate layoutId11.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

import app.res.ids2.LayoutIds;

public abstract class AdRewardDialogBinding extends ViewDataBinding {
  public final app.ui.binding2.AdDetailBinding detailBinding;
  public final AppCompatTextView actionView;
  public final AppCompatTextView descView;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleView;

  /**
   * detailBinding2 is the binding already created for the included detail layout. It is stored as
   * detailBinding, so callers reach those views through it.
   */
  public AdRewardDialogBinding(Object component , View util, int feed, AutoInsetView raft,
      AppCompatTextView wheel, app.ui.binding2.AdDetailBinding detailBinding2,
      AppCompatTextView channel, AppCompatTextView dispatch, AppCompatTextView grant,
      ConstraintLayout link) {
    super(component, util, feed);
    this.titleView = wheel;
    this.detailBinding = detailBinding2;
    this.descView = channel;
    this.actionView = grant;
    this.rootLayout = link;
  }

  @Deprecated
  public static AdRewardDialogBinding inflateDialogWithComponent(LayoutInflater probe,
      ViewGroup splitter, boolean fuse, Object component) {
    // Inflates layoutId11 into this binding type. When fuse is true, the result is attached to
    // splitter.
    return ViewDataBinding.inflateInternal(probe, LayoutIds.layoutId11, splitter, fuse, component);
  }

  public static AdRewardDialogBinding inflateDialog(LayoutInflater probe, ViewGroup splitter,
      boolean fuse) {
    // Falls back to the default component set on DataBindingUtil.
    return inflateDialogWithComponent(probe, splitter, fuse, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
