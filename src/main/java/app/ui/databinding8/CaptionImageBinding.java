/*
 * Abstract ViewDataBinding base for a layout holding two text views and an image; the constructor
 * passes the binding component, root view and local field count up to ViewDataBinding.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionImageBinding extends ViewDataBinding {

  public CaptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView textView, ImageView image, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
