/*
 * Open for overriding; by default each line goes unchanged to Log.println.
 */
package app.http.logging

import android.util.Log

/** Writes the HTTP log lines to logcat. */
open class DefaultLogger {
    open fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
