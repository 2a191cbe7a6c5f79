/*
 * Keeps one shared, lazily created popup setup that other code reads and fills in. Every
 * setter-style method returns the same instance, so calls can be chained. The primary and fallback
 * data live in LiveData holders, and their getters unwrap the held Result2.
 */
package app.ads.loader

import app.media.model.Result2
import app.media.model.SingleConsumer
import app.media.model.Transformer
import app.ad.banner.model.AdEvent
import app.ad.banner.model.AdUnitId
import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.AdSlot2
import app.ad.slot.model.EntryList
import app.ads.core.popup.logging.settings.LogSettings
import app.security.strings.codec.text.StringDecoder
import androidx.lifecycle.MutableLiveData

/**@@
 * Singleton holding the popup loading setup: the current entry data, filters,
 * interceptors, names and per-key timeouts.
 * @@*/
class CatonPopupScenes private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * instance.
         */
        private val instanceHolder = lazy { CatonPopupScenes() }

        /**@@ The only way to access instance @@*/
        val instance: CatonPopupScenes get() = instanceHolder.value

        /**
         * Returns the same object as instance, for callers that prefer a method call.
         */
        fun get(): CatonPopupScenes = instance

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 8)
        }
    }

    /**
     * getPrimary and getFallback return null when no value has been set or the held Result2 is
     * null.
     */
    val primaryRef = MutableLiveData<Result2<EntryList>?>()
    val fallbackRef = MutableLiveData<Result2<AdUnitId>?>()
    val ids = mutableListOf<String>()
    val names = mutableListOf<String>()
    val labels = mutableListOf<String>()
    /**
     * Private, so values are read only through getTimeout, which falls back to 5000 ms.
     */
    private val timeouts = mutableMapOf<String, Long>()
    /**
     * The setters are private, so outside code cannot replace these lists. addInterceptor and
     * addFilter append in call order and keep duplicates.
     */
    var interceptors = mutableListOf<SingleConsumer<AdEvent<AdSlot2>>>()
        private set
    var filters = mutableListOf<Transformer<AdConfigEntry?, Boolean>>()
        private set
    var verbose = false
        private set
    var enabled = false
        private set

    fun getPrimary(): EntryList? = primaryRef.getValue()?.data
    fun getFallback(): AdUnitId? = fallbackRef.getValue()?.data

    /**
     * Returns null while no primary data is set, before findById is called.
     */
    fun findEntry(id: String): AdConfigEntry? = getPrimary()?.findById(id, 0)

    fun addFilter(filter: Transformer<AdConfigEntry?, Boolean>): CatonPopupScenes {
        filters.add(filter)
        return this
    }

    fun addInterceptor(interceptor: SingleConsumer<AdEvent<AdSlot2>>): CatonPopupScenes {
        interceptors.add(interceptor)
        return this
    }

    fun addName(name: String): CatonPopupScenes {
        names.add(name)
        return this
    }

    /**
     * A repeated key overwrites the earlier value. For example, after setTimeout("a", 3000),
     * getTimeout("a") returns 3000 and getTimeout("b") returns 5000.
     */
    fun setTimeout(key: String, timeout: Long): CatonPopupScenes {
        timeouts[key] = timeout
        return this
    }

    /**@@ Timeout for [key], 5000 ms when none was set. @@*/
    fun getTimeout(key: String): Long = timeouts[key] ?: 5000L

    fun withVerbose(value: Boolean): CatonPopupScenes {
        verbose = value
        return this
    }

    fun withEnabled(enabled: Boolean): CatonPopupScenes {
        this.enabled = enabled
        return this
    }

    /**
     * Writes to the global LogSettings rather than to this object, unlike withVerbose, which only
     * stores a flag here.
     */
    fun enableLogging(on: Boolean): CatonPopupScenes {
        LogSettings.getInstance().setEnabled(on)
        return this
    }
}
