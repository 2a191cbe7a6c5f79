package app.events

import java.util.concurrent.atomic.AtomicBoolean

import androidx.lifecycle.Observer

/**
 * 跳过首次回调的 [Observer] 包装器类。
 * 第一次数据变化不会转发，之后的每次变化都会转发给 [observer]。
 *
 * @param observer 被包装的 [Observer] 对象
 */
class OneTimeObserver<T>(
    private val observer: Observer<T>
) : Observer<T> {
    // 是否仍需跳过首次回调
    private val pending = AtomicBoolean(true)
    /**
     * getAndSet lets exactly one call see true, so only the first value is dropped, even across
     * threads.
     */
    override fun onChanged(value: T) {
        // 跳过首次回调
        if (pending.getAndSet(false)) {
            return
        }
        observer.onChanged(value)
    }
}
