/*
 * Abstract ViewDataBinding base exposing two text views and their LinearLayout container as final
 * fields, each set once from the matching constructor parameter.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextLinearBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final LinearLayout container;

  /**
   * Both text parameters are TextViews, so swapping them still compiles.
   */
  public TwoTextLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView firstText, TextView secondText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
  }

}
