/*
 * Calling onClassInit does nothing beyond making sure this object is initialized.
 */
package app.lifecycle.runtime

/** The class-load hook of the ad dialogs; it keeps no state. */
object RuntimeInit {
    fun onClassInit() = Unit
}
