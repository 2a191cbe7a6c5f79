/*
 * Base for queued ad requests built on AdLoaderBase: subclasses supply the slot, entry, retry
 * count and type, and the base timer drives the timeout.
 */
package app.ad.api

import ad.callback.logger.NativeAdSlot
import ad.loader.base.AdLoaderBase
import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.AdSlot2
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * An ad request waiting in the load queue: the slot it is for ([owner]), its position entry
 * ([model], also [adSlot]) and the loaded ad bound to it ([listener]). Its status goes through
 * [postStatus]; an unfinished load fails when its timer runs out.
 */
abstract class AdDisplay : AdLoaderBase() {
    abstract val owner: AdSlot2
    abstract val model: AdConfigEntry
    abstract val retryCount: Int
    abstract val adType: Int

    val adSlot: AdConfigEntry
        get() = model

    internal open var listener: NativeAdSlot? = null

    /** Puts the request back in the load queue. */
    abstract fun release()

    open fun dismiss() {
        // Only cancels the base timer; the listener and the status stay as they were.
        cancelTimer()
    }

    override fun onTimeout() {
        // The failure is posted before LOAD_END, so observers learn why the load stopped before
        // they see it end.
        postStatus(AdStatus.LOAD_FAILED)
        postStatus(AdStatus.LOAD_END)
    }
}
