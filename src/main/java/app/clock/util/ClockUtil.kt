/*
 * Loads the app label through the package manager on each call, using the application context.
 */
package app.clock.util

import app.lifecycle.scope.ApplicationHolder

object ClockUtil {
    object DeviceInfo {
        /** The app's label. */
        fun getLabel(): CharSequence = ApplicationHolder.getContext().let {
            it.applicationInfo.loadLabel(it.packageManager)
        }
    }
}
