/*
 * Routes ad readiness checks and requests to AdLoader and starts AdActivity with callbacks that
 * relay ad events. Every show, open and launch path ends in startAdActivity, which wraps the
 * caller's callback in a ClickHandler before starting the activity. Callers that only want an
 * AdStatus go through openAd, where a ResultForwarder reduces each event to its status. showAd is
 * openAdByUrl with forceLoad fixed to true.
 */
package ad.launcher

import android.content.Context
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.kots.KotsActivity
import app.media.model.SingleConsumer
import app.util.crypto2.StringDecoder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdController {

    /**
     * Returns the object itself, so AdController.instance and AdController are the same singleton.
     */
    val instance: AdController get() = this

    fun isAdReady(placement: String): Boolean {
        return AdLoader.getInstance().hasAd(placement)
    }

    fun requestAd(placement: String, callback: SingleConsumer<AdEvent<AdSlot2>>? = null) {
        // With a callback, matches is used so that events reach the caller; without one, the
        // placement is only preloaded and nothing reports back.
        if (callback != null) {
            AdLoader.getInstance().matches(placement, callback)
        } else {
            AdLoader.getInstance().preloadAd(placement)
        }
    }

    fun showAd(context: Context, adUrl: String, callback: SingleConsumer<AdStatus>?): Boolean {
        return openAdByUrl(context, adUrl, true, callback)
    }

    fun openAd(context: Context, params: AdActivity.AdParams, forceLoad: Boolean, callback: SingleConsumer<AdStatus>?): Boolean {
        // Adapts the status-only callback to the event-typed callback that startAdActivity takes;
        // with a null callback the forwarder drops every event.
        val clickCallback = ResultForwarder<Any>(callback)
        return startAdActivity(context, params, forceLoad, clickCallback)
    }

    fun launchAd(context: Context, adUrl: String, forceLoad: Boolean, callback: SingleConsumer<AdEvent<AdSlot2>>?): Boolean {
        return startAdActivity(context, AdActivity.AdParams(adUrl), forceLoad, callback)
    }

    fun openAdByUrl(context: Context, adUrl: String, forceLoad: Boolean, callback: SingleConsumer<AdStatus>?): Boolean {
        return openAd(context, AdActivity.AdParams(adUrl), forceLoad, callback)
    }

    /**
     * Returns true only when the activity was started, and false after an ERROR event has been
     * offered to the callback.
     */
    fun startAdActivity(context: Context, params: AdActivity.AdParams, forceLoad: Boolean, callback: SingleConsumer<AdEvent<AdSlot2>>?): Boolean {
        // Without forcing, only start when an ad is already available; otherwise report an error
        if (!forceLoad && !AdLoader.getInstance().hasAd(params.adId)) {
            // The error event carries an AdSlot2 built from params.adId; if the callback is null
            // the refusal is reported only through the false return.
            callback?.accept(AdEvent(AdSlot2(params.adId), AdStatus.ERROR, StringDecoder.decryptString(byteArrayOf(), 110)))
            return false
        }
        // The context is kept so that a click can be applied to the hosting activity.
        val clickCallback = ClickHandler(context, callback)
        AdActivity.startActivity(context, params, clickCallback)
        return true
    }

    // Passes only the status of each event on to the callback
    class ResultForwarder<T>(private val callback: SingleConsumer<AdStatus>?) : SingleConsumer<AdEvent<AdSlot2>> {
        override fun accept(event: AdEvent<AdSlot2>) {
            callback?.accept(event.status)
        }
    }

    class ClickHandler(private val context: Context, private val callback: SingleConsumer<AdEvent<AdSlot2>>?) : SingleConsumer<AdEvent<AdSlot2>> {

        override fun accept(event: AdEvent<AdSlot2>) {
            // The caller sees every event, CLICK included, before the click handling below runs.
            callback?.accept(event)
            when (event.status) {
                // After an ad click the hosting activity is no longer cancelable
                AdStatus.CLICK -> if (context is KotsActivity) {
                    context.setCancelable(false)
                }
                else -> {
                }
            }
        }
    }

}
