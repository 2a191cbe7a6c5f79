/*
 * Every property is a getter, so the context and the Gson are fetched from AppContext and
 * GsonProvider on each access rather than held here. instance returns this object.
 */
package app.kv.core

import android.content.Context
import app.context.AppContext
import app.json.GsonProvider
import com.google.gson.Gson

/** What the key-value stores need from the app: its context and the shared Gson. */
object KvCore {
    val instance: KvCore
        get() = this

    val context: Context
        get() = AppContext.getContext()

    val gson: Gson
        get() = GsonProvider.gson()
}
