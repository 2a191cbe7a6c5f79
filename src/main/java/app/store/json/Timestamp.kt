/*
 * Base class for cached objects that holds a millisecond timestamp, starting at construction time
 * and changed only through touch.
 */
package app.store.json

/**
 * 时间戳包装类
 *
 * 用于为缓存数据添加时间戳，支持Gson序列化
 */
open class Timestamp @JvmOverloads constructor(
    timestamp: Long = System.currentTimeMillis()
) {
    var timestamp: Long = timestamp
        private set

    /**
     * 更新时间戳（刷新缓存时间）
     */
    open fun touch() {
        timestamp = System.currentTimeMillis()
    }
}
