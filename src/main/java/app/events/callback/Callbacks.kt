/*
 * Two fun interfaces, so Kotlin lambdas convert to them directly.
 */
package app.events.callback

/** Receives a yes/no result. */
fun interface BooleanCallback {
    fun onResult(result: Boolean)
}

/** Receives a flag change. */
fun interface FlagCallback {
    fun onFlag(flag: Boolean)
}
