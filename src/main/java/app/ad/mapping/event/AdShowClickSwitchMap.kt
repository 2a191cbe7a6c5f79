/*
 * A counter rather than a flag, so two overlapping ads keep it set until both end; the interceptor
 * is registered when the object is first used, and isEnabled is true while the count is above 0.
 */
package app.ad.mapping.event

import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.ads.loader.ClientConfig
import app.media.model.SingleConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.atomic.AtomicInteger

/**
 * Whether an ad of the app is on screen: from its SHOW_SUCCESS to its CLOSE or ERROR, as the ad
 * layer's event interceptors report them. The TA trigger opens no pop-up over such an ad.
 */
object AdShowClickSwitchMap {
    private val showing = AtomicInteger()

    private val tracker = object : SingleConsumer<AdEvent<AdSlot2>> {
        override fun accept(event: AdEvent<AdSlot2>) {
            when (event.status) {
                AdStatus.SHOW_SUCCESS -> showing.incrementAndGet()
                // Clamped at 0, so an end with no matching show can't push the count below 0.
                AdStatus.CLOSE, AdStatus.ERROR -> showing.updateAndGet { if (it > 0) it - 1 else 0 }
                else -> {}
            }
        }
    }

    init {
        ClientConfig.getInstance().addInterceptor(tracker)
    }

    @JvmStatic
    fun isEnabled(): Boolean = showing.get() > 0
}
