package app.constants

/**
 * A [Tracker] allows for tracking the metrics of the app
 */
interface Tracker {

  fun logEvent(event: String, data: Map<String, String?>)

  fun reportError(error: String)

  /** The keep-alive worker's hidden names and messages (tokens, see HiddenStringToken). */
  companion object {
    private fun token(member: String) = app.util.crypto2.HiddenStringToken.of("Tracker", member)
    fun aliveWorkName() = token("aliveWorkName")
    fun aliveCountKey() = token("aliveCountKey")
    fun aliveLastRunKey() = token("aliveLastRunKey")
    fun startMessage() = token("startMessage")
    fun nextRunMessage() = token("nextRunMessage")
  }
}
