/*
 * Wraps an ad slot and its config entry as a loadable request that reports status changes to an
 * optional callback. A LOAD_END status binds a pooled entry as the listener if there is none, logs
 * the outcome and reports LOAD_END before the task is dismissed. Error, failure and close statuses
 * dismiss the task and are forwarded, and any other status is only forwarded. On release, the task
 * starts a one-minute timer and puts itself back into the shared request queue.
 */
package app.ad.cache

import ad.loader.AdRequestQueue
import app.ad.api.AdDisplayBase
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.AdSlot2
import app.ads.loader.LogChannel
import app.log2.logMessage
import app.media.model.SingleConsumer
import app.util.crypto2.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 广告下载 Task, 管理广告下载状态
 */
class AdLoadTask(
    private val request: AdSlot2,
    private val config: AdConfigEntry,
    private val callback: SingleConsumer<AdEvent<AdSlot2>>? = null
) : AdDisplayBase(request, config) {
    private val logTag3 = StringDecoder.decode(byteArrayOf(), 162) + config.name + "]"

    override val retryCount: Int
        get() = owner.retryCount

    override val owner: AdSlot2
        get() = request

    override val model: AdConfigEntry
        get() = config

    fun notifyLoaded() {
        // 没有监听对象时, 从广告对象池中取一个并绑定
        var success = true
        var extMsg : String = ""
        if (listener == null) {
            val task = AdPool.instance().loadEntry(config)
            // If the pool has no entry for this config, success becomes false and extMsg carries
            // the reason, but LOAD_END is still reported with that message.
            if (task == null) {
                extMsg = StringDecoder.decode(byteArrayOf(), 122) + config.name + "]"
                success = false
            } else {
                listener = task
            }
        }
        logMessage(
            LogChannel.AD,
            logTag3,
            StringDecoder.decode(byteArrayOf(), 229) + success + StringDecoder.decode(byteArrayOf(), 112) + extMsg
        )
        // The callback hears of the load only when LOAD_END maps to an API status.
        AdStatus.LOAD_END.toApiStatus()?.let {
            callback?.accept(AdEvent(this.owner, it, extMsg))
        }
    }

    override fun setStatus(status: AdStatus, msg: String) {
        when (status) {
            AdStatus.LOAD_END -> {
                notifyLoaded()
                dismiss()
                // Returning here keeps LOAD_END from being forwarded a second time by the code
                // below.
                return
            }

            AdStatus.ERROR,
            AdStatus.LOAD_FAILED,
            AdStatus.SHOW_FAILED,
            AdStatus.CLOSE -> {
                dismiss()
            }

            else -> {

            }
        }
        status.toApiStatus()?.let {
            callback?.accept(AdEvent(this.owner, it, msg))
        }
    }

    override val adType: Int
        get() = owner.level

    override fun release() {
        // 1 * 60 * 1000 is 60,000 ms, which is one minute.
        startTimer(1 * 60 * 1000L)
        // enqueueLoad marks this task as load started again and appends it to the tail of the
        // queue.
        AdRequestQueue.requireInstance().enqueueLoad(this)
    }

    override fun dismiss() {
        super.dismiss()
    }
}
