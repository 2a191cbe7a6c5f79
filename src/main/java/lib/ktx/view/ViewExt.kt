/*
 * Kotlin extensions that pass a colour int, a drawable resource id or a visibility constant
 * straight to the matching View or TextView setter.
 */
package lib.ktx.view

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** Sets the text colour from a colour value. */
fun TextView.applyTextColor(@ColorInt color: Int) = setTextColor(color)

/** Sets the background from a drawable resource. */
fun View.setBackgroundRes(@DrawableRes res: Int) = setBackgroundResource(res)

/** Sets the visibility (View.VISIBLE, INVISIBLE or GONE). */
fun View.setVisible(visibility: Int) {
    this.visibility = visibility
}
