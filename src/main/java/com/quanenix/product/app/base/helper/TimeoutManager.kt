/*
 * Singleton key-value store guarded by a read-write lock, where reading a key returns its value
 * and then deletes the entry. Each put() restarts an 8-second timer on a worker-thread Handler,
 * and when the timer fires the whole map is emptied.
 */
package com.quanenix.product.app.base.helper

import android.os.Handler
import app.device.utils.WorkHandlerThread
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * 短期缓存：读取后即移除，最后一次写入 8 秒后全部清空。
 */
class TimeoutManager private constructor() {

    private val cache = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()
    private val handler: Handler = Handler(WorkHandlerThread.handlerThread.looper)
    private val clearTask = CacheClearTask()

    fun get(target: Any): Any? {
        var value: Any?
        lock.readLock().lock()
        try {
            value = cache[target]
        } finally {
            lock.readLock().unlock()
        }
        // On a hit, the entry is deleted under the write lock, which is taken only after the read
        // lock is released.
        if (value != null) {
            remove(target)
        }
        return value
    }

    fun take(target: Any): Any? = get(target)

    fun remove(target: Any) {
        lock.writeLock().lock()
        try {
            cache.remove(target)
        } finally {
            lock.writeLock().unlock()
        }
    }

    fun scheduleClear() {
        // Cancelling the pending task first means only the latest put() sets the deadline: puts at
        // 0 s and 5 s clear the cache at 13 s.
        handler.removeCallbacks(clearTask)
        handler.postDelayed(clearTask, 8000L)
    }

    fun put(key: Any, obj: Any) {
        scheduleClear()
        lock.writeLock().lock()
        try {
            cache[key] = obj
        } finally {
            lock.writeLock().unlock()
        }
    }

    inner class CacheClearTask : Runnable {
        override fun run() {
            lock.writeLock().lock()
            try {
                cache.clear()
            } finally {
                lock.writeLock().unlock()
            }
        }
    }

    companion object {

        private var instance: TimeoutManager? = null

        /**
         * Creates the instance lazily on the first call; companion get(), holder and
         * ServiceHub.current() all lead here.
         */
        fun getInstance(): TimeoutManager {
            if (instance == null) {
                instance = TimeoutManager()
            }
            return instance!!
        }

        fun get(): TimeoutManager = getInstance()

        val holder: Companion
            get() = this
    }

    object ServiceHub {
        fun current(): TimeoutManager = getInstance()
    }
}
