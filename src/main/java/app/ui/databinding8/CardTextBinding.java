/*
 * Abstract ViewDataBinding base that exposes a card and a title text view as final fields, so
 * callers use the views directly without lookups.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

  public final TextView titleText;

  public final CardView card;

  /**
   * Subclasses must pass the views in this parameter order.
   */
  public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         TextView title, FrameLayout container, CardView card, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title parameter is stored under the field name titleText.
    this.titleText = title;
    this.card = card;
  }

}
