/*
 * Forwards tracking events to the TJManager singleton, each carrying the device-info map from
 * DeviceInfoProvider.collectInfo(false). logEvent also merges in the caller's pairs. The
 * application Context is fetched lazily and reused.
 */
package app.tracking.event

import android.content.Context
import app.device.info.DeviceInfoProvider
import app.constants.Tracker
import app.lifecycle.scope.AppContextProvider
import app.util.crypto.text.codec.StringDecoder
import com.brilavan.tj.TJManager

class EventTracker : Tracker {
    /**
     * Resolved on the first event, so AppContextProvider must already hold the application by
     * then.
     */
    private val contextHolder = lazy { AppContextProvider.getApplication() }

    override fun reportError(eventType: String) {
        val data = DeviceInfoProvider.collectInfo(false)
        TJManager.getInstance().apply {
            event(getContext(), eventType, data)
        }
    }

    override fun logEvent(eventName: String, kv: Map<String, String?>) {
        // Caller pairs are written after collection, so they override same-named device keys; null
        // values are skipped, e.g. {a=1, b=null} adds only a.
        val param = DeviceInfoProvider.collectInfo(false).also {
            if (kv.isNotEmpty()) {
                kv.forEach { (k, v) -> if (v != null) it[k] = v }
            }
        }
        TJManager.getInstance().apply {
            event(getContext(), eventName, param)
        }
    }

    private fun getContext(): Context = contextHolder.value

    companion object {
        init {
            // 类加载时解码一次, 结果不保留
            StringDecoder.decode(byteArrayOf(), 167)
        }
    }
}
