/*
 * Compares the device brand with the app channel through one shared instance.
 */
package app.clock.util

import android.os.Build

/** Whether the device is of the brand whose store the app's channel names (no start permissions there). */
class DeviceChecker private constructor() {

    fun isBrandBlocked(): Boolean {
        val brand = Build.BRAND.orEmpty()
        // Case is ignored, e.g. brand "abc" matches channel "ABC_01"; an empty brand never
        // matches.
        return brand.isNotEmpty() && AppLauncher.channel.contains(brand, ignoreCase = true)
    }

    companion object {
        @JvmField
        val instance = DeviceChecker()
    }
}
