/*
 * Abstract binding for an info layout that exposes its icon, title, subtitle and root container as
 * public final views, filled in by a subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdInfoBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final ConstraintLayout rootLayout;

  /**
   * Matched by position: seed becomes iconView, queue becomes titleText, ledger becomes
   * subtitleText, and link becomes rootLayout.
   */
  public AdInfoBinding(Object component , View util, int feed, AppCompatImageView seed,
      AppCompatTextView queue, AppCompatTextView ledger, ConstraintLayout link,
      AppCompatTextView track) {
    super(component, util, feed);
    this.iconView = seed;
    this.titleText = queue;
    this.subtitleText = ledger;
    this.rootLayout = link;
  }
}
