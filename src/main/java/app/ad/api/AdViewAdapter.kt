/*
 * Adapts an ad configuration entry to the AdDisplayBase lifecycle and reports status changes to a
 * two-argument consumer. Load success and failure go through onLoadResult, which tries to bind a
 * pooled NativeAdSlot when none is bound and then reports LOAD_SUCCESS or ERROR. Other statuses
 * are forwarded as they arrive. The release method starts a timer with the slot's delay and queues
 * this adapter urgently, and dismiss undoes both and frees the bound ad.
 */
package app.ad.api

import ad.callback.logger.NativeAdSlot
import ad.loader.AdRequestQueue
import ad.sdk.manager.AdController
import app.ad.cache.AdPool
import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.AdSlot2
import app.ads.loader.NameSource
import app.log2.log
import app.media.model.TwoArgConsumer
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdViewAdapter(
    adSlot: AdSlot2,
    val adSource: AdConfigEntry,
    val listener2: TwoArgConsumer<AdStatus, String>
) : AdDisplayBase(adSlot, model = adSource) {
    val logTag2 = StringDecoder.decryptString(byteArrayOf(),
        29) + model.name + "]"

    override val adType: Int
        get() = owner.level

    override val owner: AdSlot2 = adSlot

    override val model: AdConfigEntry
        get() = adSource

    override val retryCount: Int
        get() = owner.retryCount

    /**
     * Setting a non-null slot also locks it through setLocked(true), so any slot bound here,
     * including one taken from the pool, is locked.
     */
    override var listener: NativeAdSlot?
        get() = super.listener
        set(value) {
            super.listener = value
            value?.setLocked(true)
        }

    override fun setStatus(status: AdStatus, msg: String) {
        NameSource.log(logTag2,
            StringDecoder2.decryptString(byteArrayOf(),
                14) + status
            + StringDecoder.decryptString(byteArrayOf(),
                56) + msg)
        // Only the two load results are rewritten; every other status reaches listener2 unchanged,
        // together with its message.
        when (status) {
            AdStatus.LOAD_SUCCESS, AdStatus.LOAD_FAILED -> onLoadResult(status)
            else -> listener2.accept(status, msg)
        }
    }

    /**
     * If a slot is already bound, ret stays true and LOAD_SUCCESS is reported whatever status
     * arrived. With no slot, a pooled entry also gives success. Example: LOAD_FAILED, no slot and
     * an empty pool gives ret false, msg "" and so ERROR with an empty message.
     */
    fun onLoadResult(status: AdStatus) {
        var ret = true
        var msg = ""
        // Without a bound ad, try to take one from the pool before reporting the result
        if (listener == null) {
            val entry = AdPool.instance.loadEntry(model)
            if (entry != null) {
                listener = entry
            } else if (status != AdStatus.LOAD_FAILED) {
                ret = false
                msg = (StringDecoder2.decryptString(byteArrayOf(), 82)
                        + model.name
                        + StringDecoder.decryptString(byteArrayOf(), 174))
            } else {
                ret = false
            }
        }
        NameSource.log(logTag2,
            StringDecoder2.decryptString(byteArrayOf(), 124) + ret
                    + StringDecoder.decryptString(byteArrayOf(), 51) + msg)
        if (ret) {
            listener2.accept(AdStatus.LOAD_SUCCESS, msg)
        } else {
            listener2.accept(AdStatus.ERROR, msg)
        }
    }

    /**
     * Stops the pending timer and removes this adapter from the request queue, then hands the
     * bound slot's param to AdController if a slot exists.
     */
    override fun dismiss() {
        super.dismiss()
        cancelTimer()
        AdRequestQueue.getInstance().cancel(this)
        listener?.let { AdController.shared().releaseAd(it.param) }
    }

    /**
     * Arms the timer with owner.delay before enqueueing, which puts this adapter ahead of normal
     * requests.
     */
    override fun release() {
        startTimer(owner.delay)
        AdRequestQueue.getInstance().enqueueUrgent(this)
    }
}
