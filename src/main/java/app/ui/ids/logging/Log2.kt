/*
 * Passes tag and message straight to Log.i or Log.w, adding and filtering nothing.
 */
package app.ui.ids.logging

import android.util.Log

/** The app's tagged log, to the Android log. */
object Log2 {
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
