/*
 * Captures the app id, creation time and project id, then signs itself through DeviceInfo's
 * parseParams followed by signParams.
 */
package app.reward.model

import app.ads.reward.dialog.DeviceInfo
import app.clock.util.AppLauncher
import com.google.gson.annotations.SerializedName

class SignRequest {
    @SerializedName("appid")
    private val appId: String

    @SerializedName("timestamp")
    private val timestamp: String

    @SerializedName("pid")
    private val processId: String

    init {
        val launcher = AppLauncher.instance
        appId = launcher.getAppId()
        // Fixed at construction, so repeated buildSignature calls reuse one timestamp.
        timestamp = System.currentTimeMillis().toString()
        processId = launcher.getProjectId()
    }

    fun buildSignature(): String {
        return DeviceInfo.let {
            it.signParams(it.parseParams(this))
        }
    }
}
