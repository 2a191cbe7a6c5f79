/*
 * Abstract ViewDataBinding base for the main screen: it exposes an icon, title and subtitle texts,
 * an AutoInsetView, a RecyclerView list, a ConstraintLayout container, the toolbar and a further
 * text view as final fields. The constructor stores each view it receives under the field of the
 * same name, so subclasses must pass them in exactly this sequence.
 */
package app.ui.databinding8;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class MainScreenBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView titleText;

  public final AutoInsetView insetView;

  public final RecyclerView list;

  public final AppCompatTextView v;

  public final ConstraintLayout container;

  public final RpgToolbar toolbar;

  public final AppCompatTextView subtitle;

  /**
   * All eight view parameters are kept; three share the AppCompatTextView type, so swapping them
   * still compiles.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatImageView icon, AppCompatTextView titleText,
                           AutoInsetView insetView, RecyclerView list, AppCompatTextView v, ConstraintLayout container, RpgToolbar toolbar, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.insetView = insetView;
    this.list = list;
    this.v = v;
    this.container = container;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
  }

}
