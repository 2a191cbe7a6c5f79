/*
 * Routes ad requests to whatever Resolver the holder currently stores, and other code reaches it
 * through the companion's lazily created instance. Each load helper builds an AdSlot2 from a key
 * and lifecycle owner, wraps an activity or view group into a ViewHost when needed, and passes
 * everything to resolve. When no resolver is stored, resolve and matches report an ERROR event and
 * priorityOf yields 0, so callers get a failure result instead of an exception. Only events coming
 * from resolve reach the global interceptors.
 */
package app.ads.loader

import android.app.Activity
import android.view.ViewGroup
import app.ad.banner.model.AdEvent
import app.ad.host.HostHandler
import app.ad.host.ViewHost
import app.ad.hostimpl.ActivityHost
import app.ad.hostimpl.GroupHost
import app.ad.render.ViewFactory
import app.ad.slot.model.AdSlot2
import androidx.lifecycle.LifecycleOwner
import app.log2.AdLogger.BaseLogger
import app.media.model.SingleConsumer
import app.model2.Holder
import app.util.crypto.strings.codec.primary.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * It both holds the delegate resolver and implements the same interface, so it can stand wherever
 * a Resolver is expected while forwarding to the stored one.
 */
class AdLoader : Holder<Resolver>(), Resolver {


    fun loadAdForActivity(key: String, activity: Activity, owner: LifecycleOwner, onResult: SingleConsumer<AdEvent<AdSlot2>>): HostHandler? {
        return resolve(AdSlot2(key, owner), ActivityHost(activity), onResult)
    }

    /**
     * Returns null when no delegate is stored, after an ERROR event has already been sent to the
     * callback; otherwise it returns the delegate's handler.
     */
    override fun resolve(slot: AdSlot2, host: ViewHost, callback: SingleConsumer<AdEvent<AdSlot2>>): HostHandler? {
        BaseLogger.log(AppLogger.source, StringDecoder2.decryptString(byteArrayOf(), 102), StringDecoder2.decryptString(byteArrayOf(), 110) + slot)
        val resolver: Resolver? = getValue2()
        if (resolver == null) {
            callback.accept(AdEvent<AdSlot2>(slot, AdStatus.ERROR, StringDecoder.decryptString(byteArrayOf(), 107)))
            return null
        }
        // The callback is wrapped so that each event reaches the caller first and then every
        // interceptor from ClientConfig, in list order.
        return resolver.resolve(slot, host, SingleConsumer<AdEvent<AdSlot2>>({ event: AdEvent<AdSlot2> ->
            notifyListeners(
                callback,
                event
            )
        }))
    }

    /**
     * 先回调调用方，再依次通知全局拦截器
     */
    private fun notifyListeners(callback: SingleConsumer<AdEvent<AdSlot2>>, event: AdEvent<AdSlot2>) {
        callback.accept(event)
        for (interceptor: SingleConsumer<AdEvent<AdSlot2>> in ClientConfig.getInstance().getInterceptors()) {
            interceptor.accept(event)
        }
    }



    fun loadAdIntoView(key: String, owner: ViewGroup, lifecycleOwner: LifecycleOwner, onResult: SingleConsumer<AdEvent<AdSlot2>>): HostHandler? {
        return resolve(AdSlot2(key, lifecycleOwner), GroupHost(owner), onResult)
    }

    /**
     * 创建广告位后先交给 OnFallback，再加载广告
     */
    fun loadAdWithFallback(slotKey: String, viewHost: ViewHost, owner: LifecycleOwner, OnFallback: SingleConsumer<AdSlot2>, onResult: SingleConsumer<AdEvent<AdSlot2>>): HostHandler? {
        val adSlot = AdSlot2(slotKey, owner)
        // OnFallback runs synchronously before resolve, so it can adjust the slot before the
        // delegate sees it.
        OnFallback.accept(adSlot)
        return resolve(adSlot, viewHost, onResult)
    }

    override fun matches(key: String, callback: SingleConsumer<AdEvent<AdSlot2>>): Boolean {
        BaseLogger.log(AppLogger.source, StringDecoder2.decryptString(byteArrayOf(), 225), StringDecoder2.decryptString(byteArrayOf(), 122) + key)
        val r = getValue2()
        if (r == null) {
            // The error event uses a slot built from the key alone, with no lifecycle owner.
            callback.accept(AdEvent(AdSlot2(key), AdStatus.ERROR, StringDecoder2.decryptString(byteArrayOf(), 69)))
            return false
        }
        // Unlike resolve, the callback is passed on unwrapped, so interceptors are not notified of
        // these events.
        return r.matches(key, callback)
    }



    /**
     * 检查是否有可用广告
     */
    fun hasAd(key: String): Boolean {
        val priority = priorityOf(key)
        // A missing delegate gives priority 0, so hasAd returns false; any positive priority
        // counts as available.
        return priority > 0
    }



    override fun priorityOf(key: String): Int {
        BaseLogger.log(AppLogger.source, StringDecoder2.decryptString(byteArrayOf(), 36), StringDecoder.decryptString(byteArrayOf(), 31) + key)
        val r = getValue2()

        return if (r == null) 0 else r.priorityOf(key)
    }


    /**
     * 预加载广告
     */
    fun preloadAd(key: String): Boolean {
        // The returned Boolean is the delegate's matches result, or false when none is stored;
        // outcome events are only logged.
        return matches(key, SingleConsumer<AdEvent<AdSlot2>> { kAdResult: AdEvent<AdSlot2> -> reportResult(kAdResult) })
    }




    /**
     * 记录预加载结果日志
     */
    private fun reportResult(kAdResult: AdEvent<AdSlot2>) {
        BaseLogger.log(AppLogger.source, StringDecoder.decryptString(byteArrayOf(), 103), StringDecoder.decryptString(byteArrayOf(), 193) + kAdResult)
    }





    companion object {

        val default: AdLoader
            get() = instance

        /**
         * Kotlin's default lazy is synchronized, so the first access from any thread creates the
         * single AdLoader that every accessor below returns.
         */
        private val lazyInstance: Lazy<AdLoader> = lazy { AdLoader() }
        /**
         * The JvmName annotations keep these property getters from clashing on the JVM with the
         * functions named instance, getInstance and getDefaultInstance.
         */
        @get:JvmName("instanceValue")
        val instance: AdLoader by lazyInstance

        @get:JvmName("defaultInstanceValue")
        val defaultInstance: AdLoader
            get() = instance

        fun instance(): AdLoader = instance

        fun getInstance(): AdLoader = instance

        fun getDefaultInstance(): AdLoader = instance
    }

    fun loadAd(placementId: String, container: ViewHost, lifecycleOwner: LifecycleOwner? = null, viewHolder: ViewFactory? = null, callback: SingleConsumer<AdEvent<AdSlot2>>): HostHandler? {
        // Forwards with the default priority 320 and retry count 0.
        return loadAdInternal(placementId, container, lifecycleOwner, viewHolder, onResult = callback)
    }

    fun loadAdInternal(key: String, containerHost: ViewHost, lifecycleOwner: LifecycleOwner? = null, viewFactory: ViewFactory? = null, priority: Int = 320, retryCount: Int = 0, onResult: SingleConsumer<AdEvent<AdSlot2>>): HostHandler? {
        val adSlot = AdSlot2(key, lifecycleOwner, viewFactory)
        // For example, calling loadAd with only a key, a container and a callback yields a slot
        // with level 320, retryCount 0, and a null owner and factory.
        adSlot.level = priority
        adSlot.retryCount = retryCount
        return resolve(adSlot, containerHost, onResult)
    }

}
