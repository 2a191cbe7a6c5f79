/*
 * Both event methods end in EventDispatcher.logEvent. The nested AppLauncher only points at the
 * real singleton and adds a logger.
 */
package app.clock.util

import android.util.Log

/** The event dispatcher and the app facts, as the ad screens reach them. */
object RouteCore {
    @JvmField
    val EventDispatcher = app.clock.util.EventDispatcher

    /**
     * Behaves the same as triggerEvent, since EventDispatcher.broadcast forwards to logEvent.
     */
    fun broadcast(event: String, params: Map<String, String?>?) = EventDispatcher.broadcast(event, params)

    fun triggerEvent(event: String, params: Map<String, String?>?) = EventDispatcher.logEvent(event, params)

    object AppLauncher {
        @JvmField
        val instance = app.clock.util.AppLauncher

        @JvmField
        val logger = Logger()
    }

    class Logger {
        /**
         * Both methods tag their lines "AppLauncher", at info and debug level.
         */
        fun log(message: String) = Log.i("AppLauncher", message)
        fun logDebug(message: String) = Log.d("AppLauncher", message)
    }
}
