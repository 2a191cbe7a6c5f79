/*
 * Packs its four arguments into a map under fixed keys and hands it, with the event name, to
 * EventDispatcher.logEvent, returning that call's result.
 */
package app.ad.mapping.data

import app.clock.util.EventDispatcher

/**
 * Reports a flow's ad check (the plaque factory's: whether an ad was ready for the alias) to the
 * analytics trackers, as one event named by [event] carrying the flow key, result, alias and type.
 */
object EventReporter {
    fun report(flowKey: String, result: String, alias: String, type: String, event: String) =
        EventDispatcher.logEvent(
            event,
            mapOf("flowKey" to flowKey, "result" to result, "alias" to alias, "type" to type)
        )
}
