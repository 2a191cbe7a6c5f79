/*
 * Process-wide singleton that holds one flag: observeChanges sets it, isObserving reads it, and
 * nothing ever resets it. Because the flag is atomic, any thread reads the latest value.
 */
package app.sync.worker

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Started once by the ad SDK setup. The code never says what it syncs, so starting it only marks
 * it as observing.
 */
class SyncManager private constructor() {

    private val observing = AtomicBoolean(false)

    fun observeChanges() {
        observing.set(true)
    }

    fun isObserving(): Boolean = observing.get()

    companion object {
        // Created eagerly with the companion, so getInstance always returns this one object.
        private val instance = SyncManager()

        @JvmStatic
        fun getInstance(): SyncManager = instance
    }
}
