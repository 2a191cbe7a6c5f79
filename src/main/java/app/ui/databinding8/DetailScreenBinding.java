/*
 * Abstract ViewDataBinding base for a detail screen: final fields expose name, date and
 * description texts, a RecyclerView list, the toolbar, a StateLayout, a frame and a card, all
 * assigned once in the constructor. A subclass supplies the views in constructor order.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.vellafen.baselib.view.state.StateLayout;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class DetailScreenBinding extends ViewDataBinding {

  public final TextView nameText;

  public final TextView dateText;

  public final TextView descText;

  public final RecyclerView list;

  public final RpgToolbar toolbar;

  public final StateLayout stateLayout;

  public final FrameLayout frame;

  public final CardView card;

  /**
   * Of the thirteen views passed in, the AutoInsetView root and the parameters v, v1, v2 and v3
   * are not stored; the other eight fill the fields.
   */
  public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AutoInsetView root, TextView nameText, TextView dateText,
                             View v, TextView descText, RecyclerView list, CardView v1,
                             TextView v2, RpgToolbar toolbar, StateLayout stateLayout,
                             FrameLayout frame, TextView v3, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.dateText = dateText;
    this.descText = descText;
    this.list = list;
    this.toolbar = toolbar;
    this.stateLayout = stateLayout;
    this.frame = frame;
    this.card = card;
  }

}
