/*
 * debug is a plain mutable static flag. getApplicationContext reads AppContextHolder on every call
 * instead of caching it.
 */
package app.http

import android.content.Context
import app.storage.AppContextHolder

/** Settings of the app's HTTP clients: the context their caches live in, and whether bodies are logged. */
object OkApi {
    @JvmField
    var debug: Boolean = false

    @JvmStatic
    fun getApplicationContext(): Context = AppContextHolder.context
}
