/*
 * Pairs two state checks and a nullable size with callables that yield a String and an untyped
 * value.
 */
package ads.sdk

import java.util.concurrent.Callable

/** A request that [AdLoader] loads: its state, its size, and the callables that give its result and ad class. */
interface AdRequest {
    fun isEnabled(): Boolean

    fun isLoading(): Boolean

    fun getMetadata(): IntPair?

    fun createCallable(): Callable<String>

    fun createClassCallable(): Callable<*>
}
