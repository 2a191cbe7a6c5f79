/*
 * Turns each moment of the red-packet ad and its detail page into one named analytics event and
 * hands it to EventDispatcher. Nothing is stored, so every call sends exactly one event. The three
 * ad events use public constants, while the detail-page events use literal names.
 */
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

    /**
     * This is the only event here that carries a parameter: the failing scene goes under the key
     * "scene", and it is sent through logEvent instead of track.
     */
    fun trackError(scene: String) = EventDispatcher.logEvent(EVENT_AD_ERROR, mapOf("scene" to scene))

    // The opened packet's detail page (RedPackDetailFragment): shown, award received, its result
    // dialog's actions, the extra award's video, the page dismissed after it.
    fun onDetailShown() = EventDispatcher.track("chat_red_packet_detail_show")
    fun onAwardReceived() = EventDispatcher.track("chat_red_packet_award")
    fun onRewardAdRequested() = EventDispatcher.track("chat_red_packet_more_award")
    fun onResultDialogAction() = EventDispatcher.track("chat_red_packet_result_close")
    /**
     * The extra award's ad has its own "more_ad" event names, so its show and close are counted
     * apart from EVENT_AD_SHOW and EVENT_AD_CLOSE.
     */
    fun onAdShown() = EventDispatcher.track("chat_red_packet_more_ad_show")
    fun onAdClosed() = EventDispatcher.track("chat_red_packet_more_ad_close")
    fun onDetailDismissed() = EventDispatcher.track("chat_red_packet_detail_dismiss")
}
