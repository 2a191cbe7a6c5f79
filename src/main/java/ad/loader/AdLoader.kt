/*
 * Queues ad objects for one slot and drives their loading. addAd pushes an ad into a local
 * ObjectPool and calls loadAd. loadAd takes the next queued ad, or one from the shared AdPool when
 * allowed, and applies a ready AdPool entry if there is one; otherwise it starts a request through
 * AdController. An AtomicBoolean marks a request in flight, and while it is set, new ads are
 * pushed back or failed instead of requested. LoadCallback forwards statuses to the ad and calls
 * retryLoad, which re-enters loadAd so queued ads are handled one after another.
 */
package ad.loader

import ad.callback.logger.NativeAdSlot
import ad.loader.base.TimedAdLoader
import ad.sdk.manager.AdController
import app.ad.api.AdDisplay
import app.ad.api.AdViewAdapter
import app.ad.cache.AdLoadTask
import app.ad.cache.AdPool
import app.ads.loader.AppLogger
import app.ads.loader.ClientConfig
import app.cache.pool.ObjectPool
import app.log2.log
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告位加载器
 * - 管理广告对象池
 * - 负责加载广告
 */
class AdLoader(val adSlot: String) {

    /**
     * Built once at construction from a decoded prefix, the slot and a closing bracket, so every
     * log line of this loader names its slot.
     */
    val logTag: String =
        StringDecoder.decryptString(
            byteArrayOf(), 218
        ) + adSlot + "]"

    /**
     * 广告对象池
     */
    private val store = ObjectPool<AdDisplay>()
    // 是否正在加载中
    private val loading = AtomicBoolean(false)

    /**
     * 添加一个广告, 并可以触发加载
     */
    fun addAd(ad: AdDisplay) {
        // Pushing before loadAd lets the same call take this ad from the store.
        store.push(ad)
        loadAd()
    }

    /**
     * 触发加载广告
     *
     * 先取对象池中的广告，没有且允许时从广告池中获取 <code>(key = adSlot)</code>。
     * 如果没有可应用的加载结果，则重新加载广告
     */
    fun loadAd(always: Boolean = false) {
        AppLogger.log(
            logTag,
            StringDecoder2.StringDecoder.decryptString(
                byteArrayOf(), 98
            ) + always +
                StringDecoder.decryptString(
                    byteArrayOf(), 196
                )
                    + store.count() + StringDecoder2.StringDecoder.decryptString(
                                    byteArrayOf(), 46
                                ) + adSlot + "]"
        );
        // Queued ads come first; the shared AdPool is asked only when the store is empty and
        // always is true.
        var ad = getCurrentAd();
        var needLoad = true;
        if (ad == null) {
            ad = findCachedAd(always)
        }
        if (ad == null) {
            // 当前没有已加载的广告 且 缓存池中也没有可返回的广告
            AppLogger.log(
                logTag,
                StringDecoder.decryptString(
                    byteArrayOf(), 242
                )
            );
            // Nothing to serve, so the loading flag is untouched and no request starts.
            return;
        }

        if (ad is AdViewAdapter) { // ad 为 AdViewAdapter
            // The lookup uses the adapter's own adSlot, not this loader's slot string; a hit is
            // applied and no request is made.
            val adInfoSlot = AdPool.getInstance().loadEntry((ad as AdViewAdapter).adSlot);
            if (adInfoSlot != null) {
                // applyLoadedAd calls retryLoad, so loadAd re-enters here before this call
                // returns, until no ad is found.
                applyLoadedAd(ad, adInfoSlot)
                needLoad = false;
            } else {
                AppLogger.log(logTag, StringDecoder2.StringDecoder.decryptString(
                    byteArrayOf(), 238
                ))
                // 走到这里， 意味着没有可以用的了。 这个时候需要重新加载
            }
        } else {
            // Ads that are not view adapters never reuse a ready entry and always go on to a
            // request.
            AppLogger.log(logTag, StringDecoder2.StringDecoder.decryptString(
                byteArrayOf(), 201
            ))
        }

        AppLogger.log(logTag, StringDecoder.decryptString(
            byteArrayOf(), 74
        )
                + needLoad + StringDecoder.decryptString(
            byteArrayOf(), 94
        ) + loading.get())
        if (needLoad) { // 没有应用已加载的结果，需要加载
            // 尝试重新加载当前广告
            if (loading.get()) {
                AppLogger.log(logTag, StringDecoder.decryptString(
                    byteArrayOf(), 139
                ));
                // 把当前广告再放回去
                if (ad is AdViewAdapter) {
                    store.push(ad)
                } else {
                    ad.postStatus(AdStatus.ERROR, StringDecoder.decryptString(
                        byteArrayOf(), 193
                    ))
                }
                return
            } else {
                requestAd(ad); // 加载一个广告
                return
            }
        }
    }

    /**
     * 如果允许，就从广告池中获取广告
     */
    private fun findCachedAd(enable: Boolean):AdDisplay? {
        // With enable false the shared pool is not touched.
        return if (enable) {
            AdPool.getInstance().obtainAd(adSlot)
        } else {
            null
        }
    }

    /**
     * 把加载后的广告应用到ad上， 准备进行展示
     */
    private fun applyLoadedAd(ad: AdDisplay, slot: NativeAdSlot) {
        AppLogger.log(
            logTag,
            StringDecoder2.StringDecoder.decryptString(
                byteArrayOf(), 7
            )
                    + slot.getEcpm()
        );
        // The slot becomes the listener before the statuses are posted, LOAD_SUCCESS then
        // LOAD_END.
        ad.listener = slot;
        ad.postStatus(AdStatus.LOAD_SUCCESS);
        ad.postStatus(AdStatus.LOAD_END);
        // True only for adapters, so the next pass may draw from AdPool.
        retryLoad(ad is AdViewAdapter);
    }

    /**
     * 从对象池中获取一个广告， 获取不到时返回null
     */
    fun getCurrentAd(): AdDisplay? {
        return store.take()
    }

    /**
     * A removed ad can no longer be taken by loadAd.
     */
    fun removeAd(info: AdDisplay) {
        store.remove(info);
    }

    /**
     * 加载一个广告
     */
    fun requestAd(ad: AdDisplay) {
        // This local shadows the adSlot field; its name is what AdController receives.
        val adSlot = ad.adSlot
        AppLogger.log(logTag, StringDecoder.decryptString(
            byteArrayOf(), 217
        )
                + adSlot);
        // A configured AdLoadTask whose slot already has stock in AdPool is reported as failed and
        // ended without a request, leaving the loading flag as it was.
        if (ad is AdLoadTask) {
            val settings = ClientConfig.AdSettingsHolder.reader().entryList()
            if (settings != null && settings.contains(adSlot)) {
                if (AdPool.getInstance().hasAvailable(adSlot)) {
                    AppLogger.log(logTag, StringDecoder.decryptString(
                        byteArrayOf(), 219
                    ));
                    ad.postStatus(
                        AdStatus.LOAD_FAILED,
                        StringDecoder2.StringDecoder.decryptString(
                            byteArrayOf(), 250
                        )
                    )
                    ad.postStatus(AdStatus.LOAD_END);
                    retryLoad(false);
                    return
                }
            }
        }


        // Set before the controller call so any loadAd during the request takes the busy branch.
        loading.set(true);
        val adType = ad.adType
        val retryCount = ad.retryCount
        AppLogger.log(logTag, StringDecoder2.StringDecoder.decryptString(
            byteArrayOf(), 16
        )
                + adType + StringDecoder2.StringDecoder.decryptString(
            byteArrayOf(), 202
        ) + retryCount)
        // adType 0 and retryCount 0 use the plain call; adType 2 with retryCount 0 uses
        // loadAdWithParams.
        if (adType <= 0 && retryCount <= 0) {
            AdController.shared().loadAd(adSlot.name, LoadCallback(ad))
        } else {
            AdController.shared()
                .loadAdWithParams(adSlot.name, LoadCallback(ad), adType, retryCount);
        }
    }

    /**
     * 广告加载回调， 把加载状态转给广告并在结束后继续加载
     */
    private inner class LoadCallback(val ad: AdDisplay) : TimedAdLoader(ad.adSlot) {

        /**
         * The parent's state is updated before the ad sees the status. On LOAD_SUCCESS an
         * AdLoadTask starts the next pass while the flag is still set.
         */
        override fun setStatus(status: AdStatus, message: String) {
            super.setStatus(status, message)
            ad.postStatus(status, message)
            when (status) {
                AdStatus.LOAD_SUCCESS -> {
                    if (ad is AdLoadTask) {
                        retryLoad(false)
                    }
                }
                AdStatus.LOAD_END -> {
                    // Clears the busy flag and unregisters the listener by passing null. The retry
                    // draws from AdPool only if a load result was reported for an adapter.
                    loading.set(false)
                    AdController.shared().registerLoadListener(ad.adSlot.name, null)
                    retryLoad(isLoadResultCalled() && ad is AdViewAdapter)
                }
                else -> {}
            }
        }

    }

    /**
     * 重新加载广告
     */
    fun retryLoad(always: Boolean) {
        AppLogger.log(logTag,
            StringDecoder.decryptString(
                byteArrayOf(), 52
            ) + always + "[" + adSlot + "]");
        // The always value is passed on to loadAd unchanged.
        loadAd(always);
    }
}
