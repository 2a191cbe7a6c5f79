package app.platform.core.context

import app.clock.util.LaunchInfo

/** The app's launch info under the name the quiz screen uses. */
object AppContextHolder : LaunchInfo() {
    /** Loads the app info provider. */
    fun loadServices() {
        getConfigInstance()
    }
}
