/*
 * A Callable that always returns the value given at construction.
 */
package app.config.settings

import java.util.concurrent.Callable

/** The fixed default of an Int setting, beside [ConstantLongCallable]. */
class ConstantIntCallable(@JvmField val defaultValue: Int) : Callable<Int> {
    override fun call(): Int = defaultValue
}
