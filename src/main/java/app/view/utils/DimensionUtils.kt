/*
 * Resolves a colour resource through the view's own context and sets it as the view's text colour.
 */
package app.view.utils

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object DimensionUtils {
    fun setTextColor(view: TextView, @ColorRes colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}
