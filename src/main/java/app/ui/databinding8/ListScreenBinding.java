/*
 * Abstract ViewDataBinding base for a list screen, exposing a LinearLayout container, a
 * RecyclerView and the toolbar as final fields set once by the constructor.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ListScreenBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final RecyclerView list;

  public final RpgToolbar toolbar;

  /**
   * The AutoInsetView parameter is not stored; the other three views fill the fields in order.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AutoInsetView root, LinearLayout container, RecyclerView list,
                           RpgToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.toolbar = toolbar;
  }

}
