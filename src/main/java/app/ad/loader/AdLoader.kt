/*
 * Resolves ad slots against the entry list held by the shared client config, for three callers of
 * the Resolver contract. Each method reads the list afresh, looks up an entry by id and stops
 * early when the list or the entry is missing, logging through the shared name source. resolve()
 * turns a found entry into an AdSession attached to a view host. priorityOf() turns it into a
 * count from the shared ad pool. matches() turns it into an AdLoadTask.
 */
package app.ad.loader

import app.ads.loader.ClientConfig
import app.ads.loader.NameSource
import app.ads.loader.Resolver
import app.ad.host.HostHandler
import app.ad.host.ViewHost
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer
import app.ad.cache.AdLoadTask
import app.ad.cache.AdPool
import app.util.security.string.crypto.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AbstractSession
import com.vellafen.apiimpl.ad.AdSession

class AdLoader : Resolver {

    /**
     * The companion declares no members; its only role is the init block below.
     */
    companion object Holder {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decryptString(byteArrayOf(), 195)
        }

    }

    /**
     * Returns the attached session as the HostHandler, or null in each of three failure cases;
     * every null return is preceded by exactly one ERROR event to the consumer.
     */
    override fun resolve(
        slot: AdSlot2,
        host: ViewHost,
        consumer: SingleConsumer<AdEvent<AdSlot2>>
    ): HostHandler? {
        // The list is read on every call rather than cached, so a list set on the shared config is
        // seen by the next call.
        val list = ClientConfig.shared.entryList

        if (list == null) {
            NameSource.instance.log(
                StringDecoder.decryptString(byteArrayOf(), 237),
                StringDecoder.decryptString(byteArrayOf(), 237)
            )
            consumer.accept(
                AdEvent(
                    slot,
                    AdStatus.ERROR,
                    StringDecoder2.decryptString(byteArrayOf(), 65)
                )
            )
            return null
        }

        // Looks up by the slot's id; every lookup in this class passes 0 as the second argument.
        val entry = list.findEntry(slot.slotId, 0)

        if (entry == null) {
            NameSource.instance.log(
                StringDecoder2.decryptString(byteArrayOf(), 16),
                StringDecoder.decryptString(byteArrayOf(), 63) + slot.slotId + StringDecoder.decryptString(byteArrayOf(), 246)
            )
            consumer.accept(
                AdEvent(
                    slot,
                    AdStatus.ERROR,
                    StringDecoder.decryptString(byteArrayOf(), 241) + slot.slotId + StringDecoder.decryptString(byteArrayOf(), 152)
                )
            )
            return null
        }

        // Only a zero or negative delay is replaced: a slot arriving with delay 0 takes
        // delayFor(entry.type), while one with 1500 keeps 1500. This writes to the caller's slot
        // object.
        if (slot.delay <= 0L) {
            slot.delay = ClientConfig.shared.delayFor(entry.type)
        }

        // The session is built before it is known whether the host accepts it; on a failed attach
        // it is dropped and null is returned.
        val session: AbstractSession = AdSession(slot, entry, consumer)
        return if (session.attach(host)) {
            session
        } else {
            NameSource.instance.log(
                StringDecoder.decryptString(byteArrayOf(), 119),
                StringDecoder2.decryptString(byteArrayOf(), 95) + slot.slotId + StringDecoder2.decryptString(byteArrayOf(), 109)
            )
            consumer.accept(
                AdEvent(
                    slot,
                    AdStatus.ERROR,
                    StringDecoder2.decryptString(byteArrayOf(), 218) + slot.slotId + StringDecoder.decryptString(byteArrayOf(), 235)
                )
            )
            null
        }
    }

    /**
     * Returns the pool's available count for the entry. A missing list or entry also yields 0, so
     * callers can't tell missing config from an empty pool, and no event is sent here.
     */
    override fun priorityOf(listId: String): Int {
        val list = ClientConfig.shared.entryList
        if (list == null) {
            NameSource.instance.log(
                StringDecoder.decryptString(byteArrayOf(), 77),
                StringDecoder2.decryptString(byteArrayOf(), 28)
            )
            return 0
        }
        val entry = list.findEntry(listId, 0)
        if (entry == null) {
            NameSource.instance.log(
                StringDecoder2.decryptString(byteArrayOf(), 220),
                StringDecoder.decryptString(byteArrayOf(), 245)
            )
            return 0
        }
        return AdPool.shared.countAvailable(entry)
    }

    /**
     * Builds a new slot from the list id only so that error events and the task have a slot to
     * carry.
     */
    override fun matches(listId: String, consumer: SingleConsumer<AdEvent<AdSlot2>>): Boolean {
        val slot = AdSlot2(listId)
        val list = ClientConfig.shared.entryList

        if (list == null) {
            NameSource.instance.log(
                StringDecoder.decryptString(byteArrayOf(), 142),
                StringDecoder.decryptString(byteArrayOf(), 107)
            )
            consumer.accept(
                AdEvent(
                    slot,
                    AdStatus.ERROR,
                    StringDecoder2.decryptString(byteArrayOf(), 17)
                )
            )
            return false
        }
        val entry = list.findEntry(listId, 0)

        if (entry == null) {
            NameSource.instance.log(
                StringDecoder2.decryptString(byteArrayOf(), 51),
                StringDecoder2.decryptString(byteArrayOf(), 194) + listId + StringDecoder.decryptString(byteArrayOf(), 245)
            )
            consumer.accept(
                AdEvent(
                    slot,
                    AdStatus.ERROR,
                    StringDecoder2.decryptString(byteArrayOf(), 7) + listId + StringDecoder.decryptString(byteArrayOf(), 239)
                )
            )
            return false
        }

        val task = AdLoadTask(slot, entry, consumer)
        task.release()
        // True means only that an entry was found and a task was created and released; it doesn't
        // reflect what the task later reports to the consumer.
        return true
    }
}
