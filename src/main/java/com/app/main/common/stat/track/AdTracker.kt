/*
 * Each call sends one fixed event name to EventDispatcher.track; trackScreen and track differ only
 * in that name.
 */
package com.app.main.common.stat.track

import app.clock.util.EventDispatcher

/** The scratch card's events: the screen was shown, a card was scratched. */
object AdTracker {
    fun trackScreen() = EventDispatcher.track("scratch_show")

    fun track() = EventDispatcher.track("scratch_play")
}
