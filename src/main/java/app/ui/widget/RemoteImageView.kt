/*
 * Glide.with(this) ties each load to the view's host lifecycle, and into(this) replaces any
 * earlier request for this view.
 */
package app.ui.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** An image view that loads its picture from a url with Glide. */
class RemoteImageView(context: Context) : AppCompatImageView(context) {

    fun setImageUrl(url: String) {
        Glide.with(this).load(url).into(this)
    }
}
