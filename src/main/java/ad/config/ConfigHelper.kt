/*
 * Builds and caches two results on ClientConfig, an ad configuration entry list and an ad unit id,
 * each computed in a block passed to ScopeLauncher.launch and stored as success or failure. Both
 * refresh methods skip work when a result is already cached unless forced. After each config
 * refresh, tryLoadAd checks the cached config and AdFlags and then, at most once, waits and
 * enqueues every pooled ad into AdRequestQueue. That once-only rule rests on the shared
 * initialized flag, which nothing here resets.
 */
package ad.config

import app.ads.loader.ClientConfig
import app.ads.loader.NameSource
import app.ad.banner.model.AdUnitId
import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.EntryList
import app.ads.common.core.log.logInfo
import app.ads.common.core.log.logWarn
import app.media.model.Result2
import app.network.api2.ScopeLauncher
import app.ads.feature.ad.flag.AdFlags
import app.ad.cache.AdPool
import ad.loader.AdRequestQueue
import app.ads.core.CoreManager
import app.config.ad.XmlConfigParser
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.brilavan.core.kinetic.config.ADConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

object ConfigHelper {

    init {
        StringDecoder.decode(byteArrayOf(), 24)
    }

    /**
     * Unless forced, any cached config result stops the refresh, even a failure. Loading
     * exceptions become a failure carrying the message, so a result is stored on both paths and
     * tryLoadAd runs either way.
     */
    fun refreshConfig(force: Boolean) {
        NameSource.logInfo(StringDecoder.decode(byteArrayOf(), 142), StringDecoder2.decode(byteArrayOf(), 5) + force)
        if (!force) {
            val result = ClientConfig.instance.configResult.value
            if (result != null) {
                return
            }
        }
        ScopeLauncher.launch({
            val configResult = run {
                try {
                    val resultData = loadPositionList(CoreManager.getManager().getADConfig())
                    Result2.success(resultData)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Result2.failure(message = e.message)
                }
            }
            ClientConfig.instance.configResult.value = configResult
            tryLoadAd()
        })
    }

    /**
     * Throws NullPointerException when the config is null or its oOOo0O0 list is null or empty,
     * which refreshConfig turns into a failure. Items missing O0O0O0O, getType or oO0OOoo0 are
     * skipped, so three items with one null type yield two entries.
     */
    internal suspend fun loadPositionList(adConfig: ADConfig?): EntryList {
        if (adConfig == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 127))
        }
        val positionConfigList = adConfig.oOOo0O0()
        if (positionConfigList == null || positionConfigList.isEmpty()) {
            throw NullPointerException(StringDecoder2.decode(byteArrayOf(), 12))
        }
        return withContext(Dispatchers.IO) {
            val configEntryList = ArrayList<AdConfigEntry>()
            for (config in positionConfigList) {
                val loaderName = config.O0O0O0O() ?: continue
                val providerName = config.getType() ?: continue
                val slotName = config.oO0OOoo0() ?: continue
                configEntryList.add(AdConfigEntry(loaderName, providerName, slotName))
            }
            NameSource.logInfo(
                StringDecoder.decode(byteArrayOf(), 208),
                StringDecoder2.decode(byteArrayOf(), 121) + configEntryList.size + "]"
            )
            EntryList(configEntryList)
        }
    }

    /**
     * Uses the same caching rule as refreshConfig, but stores into requestResult and starts no ad
     * loading.
     */
    fun refreshRequest(force: Boolean) {
        NameSource.logInfo(StringDecoder.decode(byteArrayOf(), 7), StringDecoder2.decode(byteArrayOf(), 56) + force)
        if (!force) {
            val requestResult = ClientConfig.instance.requestResult.value
            if (requestResult != null) {
                return
            }
        }
        ScopeLauncher.launch({
            val requestResult = run {
                try {
                    Result2.success(sendRequest(CoreManager.getManager().getMMChannelConfig()))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Result2.failure(message = e.message)
                }
            }
            ClientConfig.instance.requestResult.value = requestResult
        })
    }

    /**
     * Only a null parser throws; a missing key falls back to the empty default and still yields an
     * AdUnitId.
     */
    suspend fun sendRequest(callback: XmlConfigParser?): AdUnitId {
        if (callback == null) {
            throw NullPointerException(StringDecoder2.decode(byteArrayOf(), 204))
        }
        val adId = callback.getValue(StringDecoder2.decode(byteArrayOf(), 213), "")
        NameSource.logInfo(StringDecoder2.decode(byteArrayOf(), 27), StringDecoder2.decode(byteArrayOf(), 52) + adId)
        return AdUnitId(adId)
    }


    /**
     * Set once both checks pass and never cleared, so every later call returns null.
     */
    private val initialized = AtomicBoolean(false)
    fun tryLoadAd(): Job? {
        if (initialized.get()) return null
        val configResult = ClientConfig.instance.configResult.value
        // A missing or failed config leaves the flag unset, so a call after a later successful
        // refresh can still start loading.
        if (configResult == null || !configResult.isSuccess()) {
            NameSource.logWarn(
                StringDecoder.decode(byteArrayOf(), 102),
                StringDecoder2.decode(byteArrayOf(), 53) + configResult?.isSuccess() + StringDecoder.decode(byteArrayOf(), 82)
            )
            return null
        }

        val authorized = AdFlags.getInstance().isEnabled()
        if (!authorized) {
            NameSource.logWarn(
                StringDecoder2.decode(byteArrayOf(), 28),
                StringDecoder.decode(byteArrayOf(), 244) + authorized + StringDecoder.decode(byteArrayOf(), 200)
            )
            return null
        }

        initialized.set(true)
        return ScopeLauncher.launch({
            // The pool is read only after the five-second wait; a null list enqueues nothing.
            delay(5000)
            val ads = AdPool.instance.listAds()
            NameSource.logInfo(
                StringDecoder.decode(byteArrayOf(), 213),
                StringDecoder2.decode(byteArrayOf(), 129) + ads?.size + ']'
            )
            ads?.forEach { ad ->
                AdRequestQueue.instance.enqueueLoad(
                    ad
                )
            }
        })
    }

}
