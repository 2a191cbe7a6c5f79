package app.context

import app.json.GsonProvider
import com.google.gson.Gson

/** What the history API reads from the app: the shared Gson. */
object BATContext {
    val gson: Gson
        get() = GsonProvider.gson()

    fun getAppContext(): BATContext = this
}
