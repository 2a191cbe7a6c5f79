/*
 * Keeps strings in one private SharedPreferences file that is opened once from the application
 * context.
 */
package app.ads.reward.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.lifecycle.scope.ApplicationHolder
import app.util.crypto2.StringDecoder

@SuppressLint("StaticFieldLeak")
object PrefsStore {
    private val prefs: SharedPreferences =
        ApplicationHolder.getApplication().getSharedPreferences(StringDecoder.decryptString(byteArrayOf(), 22), Context.MODE_PRIVATE)

    /**
     * A missing key reads as "".
     */
    fun getString(key: String): String? = prefs.getString(key, "")

    fun putString(key: String, value: String) {
        // commit writes synchronously and blocks the caller until the disk write finishes.
        prefs.edit().putString(key, value).commit()
    }
}
