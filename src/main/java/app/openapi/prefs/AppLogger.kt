/*
 * Writes info-level log lines only when the application config has debug turned on.
 */
package app.openapi.prefs

import android.util.Log
import app.openapi.core.ApplicationHolder

object AppLogger {

    fun log(tag: String, msg: String, e: Throwable? = null) {
        if (ApplicationHolder.config.isDebug) {
            Log.i(tag, msg, e)
        }
    }
}
