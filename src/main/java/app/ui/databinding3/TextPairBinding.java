/*
 * Abstract base binding for a two-TextView layout; it forwards component, root and field count to
 * ViewDataBinding and keeps neither view.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView leftText
    , TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
