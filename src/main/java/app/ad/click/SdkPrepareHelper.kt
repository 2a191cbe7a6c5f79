/*
 * Holds one fixed value, 3000 ms, on an instance that is built lazily on first access to
 * instanceLazy.
 */
package app.ad.click

/** The ad SDKs' start-up: the start screen shows its progress over [delayMillis]. */
class SdkPrepareHelper private constructor() {

    /** How long the start screen gives the SDKs to get ready, in ms. */
    val delayMillis: Long = 3000L

    companion object {
        val instanceLazy: SdkPrepareHelper by lazy { SdkPrepareHelper() }
    }
}
