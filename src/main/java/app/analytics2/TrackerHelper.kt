package app.analytics2

import app.clock.util.EventDispatcher

/**
 * The red-packet chat's analytics events around a red packet's reward ad (shown, closed, failed),
 * handed to the registered trackers by [EventDispatcher].
 */
object TrackerHelper {
    const val EVENT_AD_SHOW = "chat_red_packet_ad_show"
    const val EVENT_AD_CLOSE = "chat_red_packet_ad_close"
    const val EVENT_AD_ERROR = "chat_red_packet_ad_error"

    fun trackShowSuccess() = EventDispatcher.track(EVENT_AD_SHOW)

    fun trackClose() = EventDispatcher.track(EVENT_AD_CLOSE)

    fun trackError(scene: String) = EventDispatcher.logEvent(EVENT_AD_ERROR, mapOf("scene" to scene))
}
