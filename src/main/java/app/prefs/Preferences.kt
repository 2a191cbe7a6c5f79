/*
 * Holds a private SharedPreferences store, opened from SafeSDK.context on first access, and a
 * lazily built Gson.
 */
package app.prefs

import android.content.Context
import com.dn.dg.SafeSDK
import com.google.gson.Gson

object Preferences {

    private val sharedPreferences by lazy {
        SafeSDK.context
            .getSharedPreferences(app.observe.ResourceText.ByteStringDecoder.decode(byteArrayOf()), Context.MODE_PRIVATE)
    }

    private val gson = lazy { Gson() }

}
