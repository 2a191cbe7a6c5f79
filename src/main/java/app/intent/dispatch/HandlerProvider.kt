/*
 * Exposes a single read-only handler property; the implementer decides whether it is shared.
 */
package app.intent.dispatch

/** An Application that hands out the app's [IntentHandler] (the one its start screen uses). */
interface HandlerProvider {
    val handler: IntentHandler
}
