/*
 * Listener that writes the value's string into the text_primary TextView of the given view; a null
 * value changes nothing.
 */
package app.ui.click2

import android.view.View
import app.ui.common.R

object TagSetter : (View, Any?) -> Unit {
    override fun invoke(view: View, value: Any?) {
        apply(view, value)
    }

    private fun apply(view: View, value: Any?) {
        if (value != null) {
            view.setTextById(R.id.text_primary, value.toString())
        }
    }
}
