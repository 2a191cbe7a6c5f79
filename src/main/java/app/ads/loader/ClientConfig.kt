/*
 * Every accessor in the companion and in AdSettingsHolder returns the same lazily built instance,
 * so settings written under one name are read under any other. The position list is kept only as
 * the last Result2 in configResult, which this class never sets itself; the sets, timeouts,
 * filters and interceptors are filled by callers and handed back live.
 */
package app.ads.loader

import androidx.lifecycle.MutableLiveData
import app.ad.banner.model.AdEvent
import app.ad.banner.model.AdUnitId
import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.AdSlot2
import app.ad.slot.model.EntryList
import app.media.model.Result2
import app.media.model.SingleConsumer
import app.media.model.Transformer

/**
 * The ad layer's client settings: the position list that ConfigHelper loads from the ad config
 * ([configResult]), the channel request result, which positions (ids), ad types (names) and slot
 * labels the pool preloads, per-type delays, load filters and global ad event interceptors.
 */
class ClientConfig private constructor() {

    /**
     * primary, entryList, entryList() and configLiveData() all read this one LiveData, so there is
     * no second copy to keep in step.
     */
    internal val configResult = MutableLiveData<Result2<EntryList>>()
    val requestResult = MutableLiveData<Result2<AdUnitId>>()
    val reportResult = MutableLiveData<Result2<String>>()

    val filters = ArrayList<Transformer<AdConfigEntry, Boolean>>()
    private val interceptors = ArrayList<SingleConsumer<AdEvent<AdSlot2>>>()
    /**
     * Insertion-ordered sets: adding "a", "b", "a" keeps [a, b], so duplicates are dropped and
     * callers iterate in first-add order.
     */
    private val ids = LinkedHashSet<String>()
    private val names = LinkedHashSet<String>()
    private val labels = LinkedHashSet<String>()
    private val timeouts = HashMap<String, Long>()
    private var globalLogging = false
    private var verbose = false
    private var strict = false

    /** The loaded position list, or null while none has loaded. */
    internal val primary: EntryList?
        get() = configResult.value?.takeIf { it.isSuccess() }?.getData()

    internal val entryList: EntryList?
        get() = primary

    internal fun entryList(): EntryList? = primary

    internal fun configLiveData(): MutableLiveData<Result2<EntryList>> = configResult

    /** The position entry named [alias], or null. */
    fun findNode(alias: String): AdConfigEntry? = primary?.findEntry(alias, 0)

    fun getCategorySettings(alias: String): AdConfigEntry? = findNode(alias)

    fun getConfig(): ClientConfig = this

    fun report(result: Result2<String>) {
        reportResult.value = result
    }

    fun setGlobalLogging(enabled: Boolean) {
        globalLogging = enabled
    }

    fun setVerbose(enabled: Boolean) {
        verbose = enabled
    }

    fun isVerbose(): Boolean = verbose

    fun setStrict(enabled: Boolean) {
        strict = enabled
    }

    fun isStrict(): Boolean = strict

    fun addId(id: String) {
        ids.add(id)
    }

    fun addName(name: String) {
        names.add(name)
    }

    fun addLabel(label: String) {
        labels.add(label)
    }

    /**
     * These return the live sets, not copies, so an id added later also appears through a set
     * fetched earlier.
     */
    fun getIds(): Set<String> = ids

    fun getNames(): Set<String> = names

    fun getLabels(): Set<String> = labels

    /** Sets the load delay for an ad type; a negative value means no delay. */
    fun setTimeout(type: String, millis: Long) {
        timeouts[type] = millis
    }

    /**
     * A missing type and a negative delay both come out as 0: after setTimeout("video", -500),
     * delayFor("video") is 0; after 1500 it is 1500.
     */
    fun delayFor(type: String): Long = (timeouts[type] ?: 0L).coerceAtLeast(0L)

    fun addFilter(filter: Transformer<AdConfigEntry, Boolean>) {
        filters.add(filter)
    }

    fun addInterceptor(interceptor: SingleConsumer<AdEvent<AdSlot2>>) {
        interceptors.add(interceptor)
    }

    fun getInterceptors(): List<SingleConsumer<AdEvent<AdSlot2>>> = interceptors

    /** The same settings under the names the ad code reads them by. */
    object AdSettingsHolder {
        @JvmStatic
        fun getInstance(): ClientConfig = shared

        @JvmStatic
        fun reader(): ClientConfig = shared
    }

    companion object {
        /**
         * The JvmName renames keep these property getters from clashing on the JVM with
         * getShared() and getInstance() below, which would otherwise have the same signatures.
         */
        @get:JvmName("sharedValue")
        val shared: ClientConfig by lazy { ClientConfig() }

        @get:JvmName("instanceValue")
        val instance: ClientConfig
            get() = shared

        @JvmStatic
        fun instance(): ClientConfig = shared

        @JvmStatic
        fun getInstance(): ClientConfig = shared

        @JvmStatic
        fun getShared(): ClientConfig = shared

        @JvmStatic
        fun getSettings(): ClientConfig = shared

        @JvmStatic
        fun getReader(): ClientConfig = shared
    }
}
