/*
 * Sends tracking calls through EventDispatcher. The start, resume, stop and flush hooks each pass
 * one decoded string to reportError, while trackEvent wraps the event name in a one-entry map and
 * logs it under a decoded event name.
 */
package app.clock.util.tracking

import android.content.Context
import app.clock.util.EventDispatcher
import app.lifecycle.scope.AppContextProvider
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecryptor
import java.util.LinkedHashMap

/** 埋点事件上报 */
object SdkLauncher {

    /** 应用上下文 */
    private val context: Context get() = AppContextProvider.getApplication()

    fun logStart() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 144))
    }

    fun trackEvent(event: String) {
        val params = LinkedHashMap<String, String>()
        params.put(StringDecoder.decryptString(byteArrayOf(), 196), event)
        EventDispatcher.logEvent(StringDecoder.decryptString(byteArrayOf(), 251), params)
        // Empties the map once logEvent returns, so a dispatcher that kept a reference to it would
        // see it empty.
        params.clear()
    }

    fun logResume() {
        EventDispatcher.reportError(StringDecryptor.decryptString(byteArrayOf(), 217))
    }

    fun logStop() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 13))
    }

    fun logFlush() {
        EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 159))
    }
}
