/*
 * Every entry point reduces to two fan-out calls: reportError for bare events and logEvent for
 * events with parameters. track, trackEvent, broadcast, dispatch and the Analytics object are
 * aliases of those two. Trackers are called in registration order on the caller's thread.
 */
package app.clock.util

import app.constants.Tracker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each analytics event to every registered [Tracker] (a tracker SDK registers one when it
 * starts, see app.tracking.gdt.GdtAnalyse). With no tracker registered an event is dropped.
 */
object EventDispatcher {
    /**
     * Copy-on-write, so a tracker can register while an event is being delivered without breaking
     * the loop.
     */
    private val trackers = CopyOnWriteArrayList<Tracker>()

    @JvmStatic
    fun addListener(tracker: Tracker) {
        // Adding an equal tracker again keeps one entry, so each event reaches it once.
        trackers.addIfAbsent(tracker)
    }

    /** An event without parameters. */
    @JvmStatic
    fun reportError(message: String) = trackers.forEach { it.reportError(message) }

    @JvmStatic
    fun track(event: String) = reportError(event)

    @JvmStatic
    fun trackEvent(event: String) = reportError(event)

    /** An event with parameters; a null map counts as empty. */
    @JvmStatic
    fun logEvent(event: String, params: Map<String, String?>?) =
        trackers.forEach { it.logEvent(event, params ?: emptyMap()) }

    @JvmStatic
    fun broadcast(event: String, params: Map<String, String?>?) = logEvent(event, params)

    @JvmStatic
    fun dispatch(event: String, params: Map<String, String?>?) = logEvent(event, params)

    /**
     * Every method here ends in EventDispatcher.reportError, so none of them carries parameters.
     */
    object Analytics {
        fun track(event: String) = reportError(event)
        fun trackEvent(event: String) = reportError(event)
        fun logError(event: String) = reportError(event)
        fun reportError(event: String) = EventDispatcher.reportError(event)
    }
}
