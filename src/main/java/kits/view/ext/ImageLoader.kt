package kits.view.ext

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Sets a drawable resource as a text view's background (the withdraw tiles' badge and frame). */
object ImageLoader {
    fun setTextDrawable(view: TextView, @DrawableRes resId: Int) {
        view.setBackgroundResource(resId)
    }
}
