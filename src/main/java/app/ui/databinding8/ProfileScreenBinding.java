/*
 * Abstract ViewDataBinding base for a profile-style screen. Its final fields expose an icon, title
 * and subtitle texts, two RecyclerViews, a ConstraintLayout container, the emptyText and
 * footerText views and an action button, each assigned once in the constructor for direct access
 * without view lookups.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ProfileScreenBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView titleText;

  public final RecyclerView list;

  public final AppCompatTextView subtitle;

  public final ConstraintLayout container;

  public final TextView emptyText;

  public final RecyclerView secondList;

  public final TextView footerText;

  public final Button actionButton;

  /**
   * Thirteen views arrive; the AutoInsetView root and the parameters v, caption and note are not
   * stored, leaving nine fields. Subclasses must keep the parameter order, since several share the
   * AppCompatTextView type and a swap would still compile.
   */
  public ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView icon, AppCompatTextView titleText,
                              AutoInsetView root, RecyclerView list, AppCompatTextView subtitle,
                              ConstraintLayout container, TextView emptyText,
                              RecyclerView secondList, AppCompatTextView v,
                              TextView footerText, AppCompatTextView caption, Button actionButton,
                              AppCompatTextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.list = list;
    this.subtitle = subtitle;
    this.container = container;
    this.emptyText = emptyText;
    this.secondList = secondList;
    this.footerText = footerText;
    this.actionButton = actionButton;
  }

}
