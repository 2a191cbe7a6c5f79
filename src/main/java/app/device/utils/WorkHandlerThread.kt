/*
 * Creates and starts one shared HandlerThread on first access; Kotlin's default lazy is
 * synchronized.
 */
package app.device.utils

import android.os.HandlerThread

/**
 * 工作-单例-处理线程。
 */
internal object WorkHandlerThread {
    // 处理者线程容器
    private val threadLazy = lazy {
        HandlerThread("work:handler").apply { start() }
    }

    /**
     * 获取处理的线程对象。
     * 单例对象，保证只被创建一次。
     */
    val handlerThread get() = threadLazy.value
}
