/*
 * Reads strings from, and writes primitive values to, a private openapi_pref preferences file. The
 * file is opened through ApplicationHolder when first used, and one shared editor is reused for
 * every write.
 */
package app.openapi.prefs

import android.content.Context
import app.openapi.core.ApplicationHolder

object OpenApiPrefs {

    private val prefsLazy = lazy { ApplicationHolder.application.getSharedPreferences("openapi_pref", Context.MODE_PRIVATE) }
    private val editorLazy = lazy { prefs.edit() }

    private val prefs by prefsLazy
    private val editor by editorLazy

    fun getString(key: String, default: String = ""): String {
        return prefs.getString(key, default) ?: default
    }

    /**
     * Values that are not Int, Long, Boolean, String or Float are not written. Even then, commit
     * still runs synchronously on the shared editor.
     */
    fun <T> putValue(key: String, value: T) {
        if (value is Int) {
            editor.putInt(key, value)
        } else if (value is Long) {
            editor.putLong(key, value)
        } else if (value is Boolean) {
            editor.putBoolean(key, value)
        } else if (value is String) {
            editor.putString(key, value)
        } else if (value is Float) {
            editor.putFloat(key, value)
        }
        editor.commit()
    }
}
