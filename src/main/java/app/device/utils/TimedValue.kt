/*
 * Holds one value along with the time it was last set, and hides it once more than timeoutMillis
 * has passed since then. A timeout of zero or below is stored as 0, which turns expiry off.
 */
package app.device.utils

import kotlin.math.abs

open class TimedValue<T>(
    timeoutMillis: Long
) {
    @JvmField
    var lastUpdateTime: Long = 0
    @JvmField
    var value: T? = null
    @JvmField
    var timeoutMillis: Long = 0

    init {
        this.timeoutMillis = if (timeoutMillis <= 0) 0 else timeoutMillis
    }

    fun setValue(value: T) {
        this.value = value
        this.lastUpdateTime = System.currentTimeMillis()
    }

    fun getValue(): T? {
        if (isExpired()) {
            // Clearing the field means the value stays gone until setValue is called again.
            value = null
            return null
        }
        return value
    }

    // A timeout of 0 means the value never expires
    open fun isExpired(): Boolean {
        // The abs makes a clock that moved backwards by more than the timeout count as expired
        // too.
        return timeoutMillis != 0L && abs(System.currentTimeMillis() - lastUpdateTime) > timeoutMillis
    }
}
