/*
 * Keeps an in-memory cache of NativeAdSlot objects, grouped by a config entry's value, and decides
 * which config entries still need an ad. An entry's availability is a 0/1 readiness flag from
 * AdController plus the number of unlocked cached slots, and counting first clears discarded
 * slots. loadEntry hands out the highest-eCPM cached slot when the platform reports the entry's
 * type as available. Otherwise it wraps AdController's ready param in a new slot and caches that.
 * listAds and obtainAd read ClientConfig's primary entry list and return AdLoadTask wrappers for
 * entries with nothing available, and one instance is shared through the companion object.
 */
package app.ad.cache

import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.AdSlot2
import app.ad.slot.model.EntryList
import app.ad.api.AdDisplay
import ad.callback.logger.NativeAdSlot
import app.ads.loader.ClientConfig
import app.log2.AppLogger
import app.log2.log
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import ad.config.AdPlatformHelper
import ad.sdk.manager.AdController
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdPool {
    /**
     * Keys are entry.value in every caller here. Locked slots stay in these lists but are hidden
     * by getEntries.
     */
    private val entriesByKey = mutableMapOf<String, MutableList<NativeAdSlot>>()

    /**
     * Removes through the iterator so discarded slots can be dropped mid-loop without a
     * ConcurrentModificationException, and calls clearView on each before removal.
     */
    private fun releaseExpired(key: String) {
        val list = entriesByKey[key]
        if (list.isNullOrEmpty()) return
        val it = list.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item.isDiscarded()) {
                log(
                    AppLogger.source,
                    StringDecoder.decode(byteArrayOf(), 233),
                    StringDecoder.decode(byteArrayOf(), 241) + key + StringDecoder.decode(byteArrayOf(), 211) + item.getEcpm()
                )
                item.clearView()
                it.remove()
            }
        }
    }

    /**
     * Returns null only for a key never added. If every slot is locked or the list was emptied,
     * the result is an empty list, which callers also treat as zero.
     */
    internal fun getEntries(key: String): List<NativeAdSlot>? {
        val raw = entriesByKey[key] ?: return null
        return raw.filter { !it.isLocked() }
    }

    internal fun addEntry(key: String, slot: NativeAdSlot) {
        entriesByKey.getOrPut(key) { mutableListOf() }.add(slot)
    }

    internal fun removeEntry(key: String, slot: NativeAdSlot) {
        val list = entriesByKey[key]
        // Removes only the first element equal to slot. Removing from a missing key does nothing.
        if (!list.isNullOrEmpty()) list.remove(slot)
    }

    /**
     * Picks the highest eCPM, and a tie keeps the earliest-added slot. Discarded slots are not
     * pruned here; only countEntries prunes.
     */
    private fun getBestEntry(key: String): NativeAdSlot? {
        val entries = getEntries(key) ?: return null
        return entries.maxByOrNull { it.getEcpm() }
    }

    /**
     * Counting has a side effect: it permanently removes discarded slots for entry.value before
     * measuring.
     */
    private fun countEntries(entry: AdConfigEntry): Int {
        releaseExpired(entry.value)
        return getEntries(entry.value)?.size ?: 0
    }

    // Usable only when enabled, nothing is ready or cached yet, and the entry is listed in the config
    private fun isUsable(entry: AdConfigEntry): Boolean {
        val strict = ClientConfig.getShared().isStrict()
        if (!strict) {
            log(
                AppLogger.source,
                StringDecoder2.decode(byteArrayOf(), 7),
                StringDecoder2.decode(byteArrayOf(), 35) + entry.value
            )
            return false
        }
        if (hasAvailable(entry)) {
            log(
                AppLogger.source,
                StringDecoder.decode(byteArrayOf(), 165),
                StringDecoder.decode(byteArrayOf(), 251) + entry.value
            )
            return false
        }
        // Matches if any one of three lists hits: name in ids, type in names, or value in labels.
        return ClientConfig.getShared().getIds().contains(entry.name) ||
            ClientConfig.getShared().getNames().contains(entry.type) ||
            ClientConfig.getShared().getLabels().contains(entry.value)
    }

    fun hasAvailable(entry: AdConfigEntry): Boolean {
        return countAvailable(entry) > 0
    }

    /**
     * For example, ready 1 and two unlocked cached slots give 3. A result above zero makes
     * hasAvailable true, which blocks reloading.
     */
    fun countAvailable(entry: AdConfigEntry): Int {
        val ready = readyState(entry)
        val cached = countEntries(entry)
        log(
            AppLogger.source,
            StringDecoder.decode(byteArrayOf(), 153),
            StringDecoder2.decode(byteArrayOf(), 208) + ready + StringDecoder2.decode(byteArrayOf(), 82) + cached
        )
        return ready + cached
    }

    private fun readyState(entry: AdConfigEntry): Int {
        // Yields only 0 or 1, so one ready SDK ad counts as a single unit.
        return if (AdController.shared().isADReady(entry.name)) 1 else 0
    }

    internal fun loadEntry(entry: AdConfigEntry): NativeAdSlot? {
        val available = AdPlatformHelper.isAdAvailable(entry.type)
        // The cache is consulted only when the platform reports the type as available. Otherwise a
        // fresh param is always requested.
        val cached = if (available) getBestEntry(entry.value) else null
        if (cached != null) return cached
        val param = AdController.shared().getReadyParam(entry.name)
        log(
            AppLogger.source,
            StringDecoder2.decode(byteArrayOf(), 61),
            StringDecoder2.decode(byteArrayOf(), 186) + param
        )
        if (param == null) return null
        // Reached only when no cached slot was found, so success is reported just for newly
        // wrapped params.
        if (available) {
            AdPlatformHelper.reportStatus(param, AdStatus.SHOW_SUCCESS)
        }
        val slot = NativeAdSlot(entry, param)
        // The new slot is cached under entry.value, so a later call with available true can return
        // it again.
        addEntry(entry.value, slot)
        return slot
    }

    private fun collectCandidates(entryList: EntryList, type: Int): List<AdConfigEntry>? {
        // Type 1 selects names and type 2 selects labels. Type 0 and any other value select ids.
        val names = when (type) {
            1 -> ClientConfig.getShared().getNames()
            2 -> ClientConfig.getShared().getLabels()
            else -> ClientConfig.getShared().getIds()
        }
        if (names.isEmpty()) return null
        // Config names with no matching entry are dropped, so the result can be empty rather than
        // null.
        return names.mapNotNull { entryList.findEntry(it, type) }
    }

    private fun collectAds(entryList: EntryList): List<AdDisplay>? {
        // A set collapses entries matched by more than one list, according to AdConfigEntry's
        // equality.
        val candidates = mutableSetOf<AdConfigEntry>()
        collectCandidates(entryList, 0)?.let { candidates.addAll(it) }
        collectCandidates(entryList, 1)?.let { candidates.addAll(it) }
        collectCandidates(entryList, 2)?.let { candidates.addAll(it) }
        if (candidates.isEmpty()) return null
        // Returns an empty list, not null, when every candidate already has something available.
        return candidates.mapNotNull { entry ->
            if (!hasAvailable(entry)) AdLoadTask(AdSlot2(entry.name), entry) else null
        }
    }

    fun listAds(): List<AdDisplay>? {
        if (!ClientConfig.getShared().isStrict()) {
            log(
                AppLogger.source,
                StringDecoder2.decode(byteArrayOf(), 25),
                StringDecoder.decode(byteArrayOf(), 47)
            )
            return null
        }
        val entryList = ClientConfig.getShared().primary
            ?: run {
                log(
                    AppLogger.source,
                    StringDecoder.decode(byteArrayOf(), 111),
                    StringDecoder2.decode(byteArrayOf(), 23)
                )
                return null
            }
        return collectAds(entryList)
    }

    fun obtainAd(key: String): AdDisplay? {
        val entryList = ClientConfig.getShared().primary
            ?: run {
                log(
                    AppLogger.source,
                    StringDecoder.decode(byteArrayOf(), 42),
                    StringDecoder.decode(byteArrayOf(), 25)
                )
                return null
            }
        // Looks the key up with type 2, the same type collectCandidates uses for labels.
        val entry = entryList.findEntry(key, 2)
            ?: run {
                log(
                    AppLogger.source,
                    StringDecoder2.decode(byteArrayOf(), 190),
                    StringDecoder2.decode(byteArrayOf(), 153) + key
                )
                return null
            }
        if (!isUsable(entry)) {
            log(
                AppLogger.source,
                StringDecoder2.decode(byteArrayOf(), 127),
                StringDecoder.decode(byteArrayOf(), 85) + key
            )
            return null
        }
        // Builds a new AdLoadTask on every call; nothing is added to the cache here.
        return AdLoadTask(AdSlot2(entry.name), entry)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so AdPool is constructed once even under
         * concurrent first access.
         */
        private val lazyInstance: Lazy<AdPool> = lazy { AdPool() }

        /**
         * Runs once when the companion is initialised, and the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 184)
        }

        /**
         * getInstance, getDefault, instance(), instanceValue and shared all return the same lazily
         * created object.
         */
        fun getInstance() = lazyInstance.value
        fun getDefault() = getInstance()
        fun instance() = getInstance()

        /**
         * The JVM getter is renamed because the default name getInstance would clash with the
         * getInstance function above.
         */
        @get:JvmName("instanceValue")
        val instance: AdPool
            get() = getInstance()

        val shared: AdPool
            get() = getInstance()
    }
}
