/*
 * putEntries maps to EventDispatcher.logEvent and remove to a bare event; neither changes any
 * stored map.
 */
package app.config

import app.clock.util.EventDispatcher

/** Hands the screens' events to the trackers: an event with its parameters, or a bare event. */
object RouteCore {
    fun putEntries(event: String, entries: Map<String, String>) = EventDispatcher.logEvent(event, entries)

    fun remove(event: String) = EventDispatcher.trackEvent(event)
}
