/*
 * Each record starts at zero; the companion, itself a LaunchInfo, also hands out AppLauncher
 * through instance.
 */
package app.clock.util

/**
 * The app facts of [AppLauncher] under this name; an instance is a stored count record of a scene
 * (the recorded count, its first and its last time).
 */
class DeviceInfo(val key: String = "") {
    var startTime: Long = 0L
    var lastTime: Long = 0L
    var count: Int = 0

    companion object : LaunchInfo() {
        @JvmField
        val instance: AppLauncher = AppLauncher
    }
}
