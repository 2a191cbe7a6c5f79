/*
 * Reads a stored Uri string from private SharedPreferences. hasStoredUri uses the caller's
 * context, while storedUri reads through ApplicationHolder.
 */
package app.storage

import android.content.Context
import android.net.Uri
import android.os.Build
import app.lifecycle.scope.ApplicationHolder
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

object PrefsHelper {

    val isAndroidROrLater: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun hasStoredUri(context: Context): Boolean {
        val prefs = context.getSharedPreferences(StringDecoder2.decode(byteArrayOf(), 117), Context.MODE_PRIVATE)
        val uri = prefs.getString(StringDecoder2.decode(byteArrayOf(), 189), "")
        // A missing key yields the empty default, so an absent value and an empty value both
        // return false.
        return !uri.isNullOrEmpty()
    }

    val storedUri: Uri
        get() {
            val prefs = ApplicationHolder.getApplication().getSharedPreferences(StringDecoder2.decode(byteArrayOf(), 135), Context.MODE_PRIVATE)
            // A missing key is parsed from the empty default, giving an empty Uri rather than
            // null.
            return Uri.parse(prefs.getString(StringDecoder.decryptString(byteArrayOf(), 68), ""))
        }
}
