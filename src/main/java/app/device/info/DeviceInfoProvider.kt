/*
 * Builds a new map of build facts on every call and adds the Android id only on request.
 */
package app.device.info

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import app.context.AppContext

/** The device facts sent along with every tracked event. */
object DeviceInfoProvider {
    /** Brand, model and system; with [withIds] also the Android id. */
    @SuppressLint("HardwareIds")
    fun collectInfo(withIds: Boolean): HashMap<String, String> {
        val info = hashMapOf(
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "os" to Build.VERSION.RELEASE,
            "sdk" to Build.VERSION.SDK_INT.toString()
        )
        if (withIds) {
            val resolver = AppContext.getContext().contentResolver
            // Settings can return null here; orEmpty then stores an empty string, so the key is
            // always present when withIds is true.
            info["android_id"] = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID).orEmpty()
        }
        return info
    }
}
