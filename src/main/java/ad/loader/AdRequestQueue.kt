/*
 * Queues ad display requests and hands each one to a loader shared by every request with the same
 * slot value. A normal request is appended to the pending pool and an urgent one is pushed to its
 * head; both are marked as load started before the queue is drained. Draining takes requests until
 * the pool is empty, checks each against the configured filters, and either dispatches it or marks
 * it as failed. Loaders are created lazily and reused per key, and one shared instance is reached
 * through the companion.
 */
package ad.loader

import app.ad.api.AdDisplay
import app.ads.loader.ClientConfig
import app.ads.loader.LogChannel
import app.cache.pool.ObjectPool
import app.log2.logMessage
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告请求队列
 */
class AdRequestQueue {
    companion object {
        private val lazyInstance = lazy { AdRequestQueue() }

        init {
            // 类加载时解码一次, 结果不使用
            StringDecoder.decode(byteArrayOf(), 183)
        }

        fun getInstance(): AdRequestQueue = lazyInstance.value
        fun requireInstance() = getInstance()

        @get:JvmName("instanceValue")
        val instance: AdRequestQueue
            get() = getInstance()
    }

    /**
     * Holds at most one AdLoader per non-empty slot value; this class only adds entries and never
     * removes them.
     */
    private val tasksByKey = ConcurrentHashMap<String, AdLoader>()
    private val pendingQueue = ObjectPool<AdDisplay>()
    private var running = AtomicBoolean(false)

    /**
     * 常规入队, 先进先出
     */
    fun enqueueLoad(request: AdDisplay) {
        request.postStatus(AdStatus.LOAD_START)
        pendingQueue.offer(request)
        drain()
    }


    /**
     * 紧急入队，插入待执行队列头部
     */
    fun enqueueUrgent(request: AdDisplay) {
        request.postStatus(AdStatus.LOAD_START)
        pendingQueue.push(request)
        drain()
    }

    @Synchronized
    fun drain() {
        // The flag makes a nested call, such as one from a status callback during dispatch, return
        // at once; the outer loop still picks up anything added meanwhile because it keeps taking
        // until the pool is empty.
        if (running.get()) return
        running.set(true)
        while (true) {
            val request = pendingQueue.take() ?: break
            if (passesFilters(request)) {
                dispatch(request)
            } else {
                request.postStatus(AdStatus.LOAD_FAILED)
            }
        }
        running.set(false)
    }

    fun dispatch(request: AdDisplay) {
        val task = getOrCreateTask(request)
        task?.addAd(request)
    }

    fun getOrCreateTask(request: AdDisplay): AdLoader? {
        val key = request.adSlot.value
        // An empty slot value yields null, so dispatch drops the request without a status change
        // and cancel skips the loader.
        if (key.isEmpty()) return null
        return synchronized(this) {
            // Locking here stops two threads from creating separate loaders for the same key.
            tasksByKey[key] ?: AdLoader(key).also { tasksByKey[key] = it }
        }
    }

    /**
     * 任一过滤器命中时返回 false, 该请求不加载
     */
    fun passesFilters(request: AdDisplay): Boolean {
        ClientConfig.instance().filters.forEach { filter ->
            if (filter.apply(request.adSlot)) {
                logMessage(
                    LogChannel.AD,
                    StringDecoder2.decode(byteArrayOf(), 252),
                    StringDecoder2.decode(byteArrayOf(), 238) + request.adSlot + "]"
                )
                // The first matching filter rejects the request and the remaining filters are not
                // consulted.
                return false
            }
        }
        return true
    }

    fun cancel(request: AdDisplay) {
        pendingQueue.remove(request)
        // Cancelling goes through getOrCreateTask, so it creates a loader for the slot if none
        // exists yet.
        getOrCreateTask(request)?.removeAd(request)
    }
}
