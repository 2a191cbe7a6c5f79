package app.ads.loader

import app.media.model.SingleConsumer
import app.ad.host.HostHandler
import app.ad.host.ViewHost
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2

/**@@
 * Creates a [HostHandler] for an [AdSlot2] shown in a [ViewHost].
 * @@*/
interface Resolver {
    fun resolve(
        context: AdSlot2,
        host: ViewHost,
        consumer: SingleConsumer<AdEvent<AdSlot2>>
    ): HostHandler?

    fun priorityOf(name: String): Int

    fun matches(name: String, consumer: SingleConsumer<AdEvent<AdSlot2>>): Boolean
}
