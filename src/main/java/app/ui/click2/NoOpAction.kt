/*
 * Listener of type (View, Any?) that ignores both arguments.
 */
package app.ui.click2

import android.view.View

object NoOpAction : (View, Any?) -> Unit {
    override fun invoke(view: View, value: Any?) {
        apply(view, value)
    }

    fun apply(view: View, value: Any?) {
    }
}
