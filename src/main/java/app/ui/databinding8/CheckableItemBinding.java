/*
 * Abstract ViewDataBinding base for a checkable item: the check box, its LinearLayoutCompat
 * container, a card and a title are final fields set once in the constructor, so callers read the
 * views directly without lookups.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

  public final CheckBox checkBox;

  public final LinearLayoutCompat container;

  public final CardView card;

  public final TextView title;

  /**
   * Subclasses pass views in the order check box, container, icon, card, title; the icon is
   * accepted but kept in no field.
   */
  public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CheckBox checkBox, LinearLayoutCompat container, ImageView icon,
                              CardView card, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.card = card;
    this.title = title;
  }

}
