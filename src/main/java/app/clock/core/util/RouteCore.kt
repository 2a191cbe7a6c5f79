/*
 * Forwards bare events to EventDispatcher and exposes the shared TimeOffsetHelper instance.
 */
package app.clock.core.util

import app.clock.util.EventDispatcher
import app.clock.util.TimeOffsetHelper

/** Events and the privacy acceptance time, as the vest screens reach them. */
object RouteCore {
    fun reportError(event: String) = EventDispatcher.reportError(event)

    val timestamp: TimeOffsetHelper get() = TimeOffsetHelper.instance
}
