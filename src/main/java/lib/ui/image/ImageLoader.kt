/*
 * A single static helper, callable from Java as ImageLoader.loadImage, that puts a drawable
 * resource into an ImageView.
 */
package lib.ui.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows images in views; a resource id of 0 leaves the view as it is. */
object ImageLoader {
    @JvmStatic
    fun loadImage(view: ImageView, @DrawableRes resId: Int) {
        if (resId != 0) view.setImageResource(resId)
    }
}
