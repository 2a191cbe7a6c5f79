/*
 * Property delegate that tries valueProvider, then defaultValueProvider if that gives null, and
 * keeps the first non-null result for later reads.
 */
package app.lazy

import java.util.concurrent.Callable

import kotlin.reflect.KProperty

/**
 * 带有默认值的延迟加载委托类。
 *
 * @param defaultValueProvider 默认值提供者
 * @param valueProvider 值提供者
 */
open class LazyValueDelegate(
    private val defaultValueProvider: Callable<*>,
    private val valueProvider: Callable<*>
) {

    // 缓存的值
    private var cachedValue: Any? = null

    /**
     * 获取值。
     * 值提供者返回 null 时改用默认值提供者的结果。
     */
    @Suppress("UNCHECKED_CAST")
    open operator fun <T : Any> getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cachedValue == null) cachedValue = valueProvider.call()
        if (cachedValue == null) cachedValue = defaultValueProvider.call()
        // Null results are not kept, so both providers run again on every read; if both return
        // null, the !! throws.
        return cachedValue!! as T
    }
}
