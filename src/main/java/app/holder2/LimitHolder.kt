/*
 * A lazily created, process-wide holder of a mutable int; it starts at zero, and reset returns it
 * there.
 */
package app.holder2

/** The shared news list limit (the detail font size step), back to its default on [reset]. */
class LimitHolder private constructor() {
    var limit: Int = 0

    fun reset() {
        limit = 0
    }

    companion object {
        val instance: LimitHolder by lazy { LimitHolder() }
    }
}
