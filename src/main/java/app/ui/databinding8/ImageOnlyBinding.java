/*
 * Abstract ViewDataBinding base whose only exposed view is an image, stored in a final field by
 * the constructor.
 */
package app.ui.databinding8;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

  public final ImageView image;

  public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

}
