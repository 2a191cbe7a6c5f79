package resultListener

import app.res.ids7.resource.LifecycleDelegate
import java.io.Closeable

/** Disposes the given [rxLifecycleDelegate] when closed. */
class AutoDisposable(
    private val rxLifecycleDelegate: LifecycleDelegate
) : Closeable {
    /**
     * Every call forwards to dispose; this class keeps no closed state.
     */
    override fun close() {
        rxLifecycleDelegate.dispose()
    }
}
