/*
 * into(this) replaces any earlier Glide load still pending on this view.
 */
package app.image.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows [model] (a url, file, uri or drawable id) in this view. */
fun ImageView.load(model: Any?) {
    Glide.with(this).load(model).into(this)
}
