/*
 * Hands the given Drawable straight to setImageDrawable, with no check or caching.
 */
package app.ui.binding7;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ProgressBindingAdapter {

  /**
   * 设置图片
   */
  public static void setImage(ImageView imageView, Drawable drawable) {
    imageView.setImageDrawable(drawable);
  }
}
