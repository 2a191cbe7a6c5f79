/*
 * Holds the slot model, display info and a bound view and listener for one ad, while subclasses
 * supply refresh. Callers bind a view and consumer, then report statuses through dispatchStatus,
 * which logs each one and forwards it as an AdEvent. An ERROR or CLOSE status first hides the view
 * and releases the controller, after which isDestroyed returns true.
 */
package app.ad.banner.model

import android.view.View
import app.ad.slot.model.AdSlot2
import app.log2.BaseLogger
import app.log2.log
import app.media.model.SingleConsumer
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdController {
    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 219)
        }
    }

    lateinit var model: AdSlot2
    lateinit var adConfig: AdDisplayInfo
    val destroyed: AtomicBoolean = AtomicBoolean()
    protected var listener: SingleConsumer<AdEvent<AdSlot2>>? = null
    private var adView: View? = null

    fun bind(adView: View, consumer: SingleConsumer<AdEvent<AdSlot2>>) {
        this.adView = adView
        this.listener = consumer
    }

    abstract fun refresh()

    fun isDestroyed(): Boolean = destroyed.get()

    fun dispatchStatus(status: AdStatus, message: String) {
        BaseLogger.log(
            StringDecoder2.decode(byteArrayOf(), 174),
            StringDecoder2.decode(byteArrayOf(), 127) + status + StringDecoder.decode(byteArrayOf(), 63) + message
        )
        // Taken before release clears the listener, so the consumer that was bound at that moment
        // still receives ERROR and CLOSE events.
        val consumer = listener
        when(status) {
            AdStatus.ERROR, AdStatus.CLOSE -> {
                adView?.visibility = View.GONE
                release()
            }
            else -> {}
        }
        consumer?.accept(AdEvent(model, status, message))
    }

    /**
     * Drops the view and listener references, so later dispatchStatus calls still log but notify
     * no consumer.
     */
    open fun release() {
        destroyed.set(true)
        listener = null
        adView = null
    }
}
