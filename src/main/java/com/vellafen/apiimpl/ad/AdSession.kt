package com.vellafen.apiimpl.ad

import ad.callback.logger.AdViewHost
import ad.loader.base.LoggingAdCallback
import app.ad.api.AdViewAdapter
import app.ad.banner.model.AdEvent
import app.ad.host.ViewHost
import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer
import app.media.model.TwoArgConsumer
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * Shows the ad of [slot] (position [entry]) in the host it is attached to: it queues a load
 * request, shows the loaded ad in the host, and reports each status of the load and of the shown
 * ad to [consumer].
 */
class AdSession(
    val slot: AdSlot2,
    val entry: AdConfigEntry,
    val consumer: SingleConsumer<AdEvent<AdSlot2>>,
) : AbstractSession() {
    private val viewHost = AdViewHost()
    private var request: AdViewAdapter? = null

    override fun attach(host: ViewHost): Boolean {
        if (host.parent == null) return false
        viewHost.setViewHost(host)
        val adapter = AdViewAdapter(slot, entry, TwoArgConsumer { status, msg -> onLoadStatus(status, msg) })
        request = adapter
        adapter.release()
        return true
    }

    private fun onLoadStatus(status: AdStatus, msg: String) {
        if (status == AdStatus.LOAD_SUCCESS) {
            val ad = request?.listener
            val callback = object : LoggingAdCallback(slot.slotId) {
                override fun setStatus(status: AdStatus, errorMsg: String) {
                    super.setStatus(status, errorMsg)
                    report(status, errorMsg)
                }
            }
            if (ad == null || !ad.showAd2(slot, viewHost, callback)) {
                report(AdStatus.ERROR, msg)
                return
            }
        }
        report(status, msg)
    }

    private fun report(status: AdStatus, msg: String) {
        status.toApiStatus()?.let { consumer.accept(AdEvent(slot, it, msg)) }
    }

    override fun close() {
        request?.let { r ->
            r.listener?.onViewClear()
            r.dismiss()
        }
        request = null
        viewHost.release()
    }
}
