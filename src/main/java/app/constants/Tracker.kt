package app.constants

/**
 * A [Tracker] allows for tracking the metrics of the app
 */
interface Tracker {

  fun logEvent(event: String, data: Map<String, String?>)

  fun reportError(error: String)
}
