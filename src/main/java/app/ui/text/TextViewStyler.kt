/*
 * Reapplies the view's current typeface with the given style, keeping its family.
 */
package app.ui.text

import android.widget.TextView

/** Sets a text view's typeface style (a [android.graphics.Typeface] style such as BOLD). */
object TextViewStyler {
    fun applyStyle(view: TextView, style: Int) {
        view.setTypeface(view.typeface, style)
    }
}
