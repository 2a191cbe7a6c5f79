/*
 * The flag is read from AppLauncher on each access rather than cached, through one eagerly created
 * instance.
 */
package app.ad.click

import app.clock.util.AppLauncher

/** The ad layer's view of the app's state. */
class SdkStateChecker private constructor() {

    /** Once the privacy agreement is accepted, the app runs without its money pages and ads. */
    val isPrivacyAccepted: Boolean get() = AppLauncher.isPrivacyAccepted()

    companion object {
        val instance = SdkStateChecker()
    }
}
