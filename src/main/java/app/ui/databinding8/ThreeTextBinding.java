/*
 * Abstract ViewDataBinding base exposing three text views as final fields, assigned in parameter
 * order by the constructor.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * All three parameters are TextViews, so a swapped argument compiles and binds the wrong view.
   */
  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

}
