/*
 * Keeps the process-wide Application so storage code can get a Context without passing one around.
 * attachContext must run before context or application is read, because the lateinit field throws
 * until it is set.
 */
package app.storage

import android.app.Application
import android.content.Context
import app.util.crypto2.StringDecoder2

object AppContextHolder {
    lateinit var application: Application

    val instance: AppContextHolder
        get() = this

    val context: android.content.Context
        get() = application

    @JvmName("applicationOf")
    fun getApplication(): Application = application

    @JvmName("contextOf")
    fun getContext(): Context = context

    fun attachContext(context: android.content.Context) {
        application = toApplication(context)
    }

    /**
     * Returns the context itself if it is already an Application, otherwise its
     * applicationContext; a null application context throws NullPointerException.
     */
    fun toApplication(context: Context): Application {
        if (context is Application) {
            return context
        }
        val appContext = context.applicationContext
        return when (appContext) {
            is Application -> appContext
            null -> throw NullPointerException(StringDecoder2.decode(byteArrayOf(), 163))
            else -> appContext as Application
        }
    }
}
