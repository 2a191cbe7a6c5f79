package app.reward.model

import app.ads.reward.dialog.DeviceInfo
import app.clock.util.AppLauncher
import com.google.gson.annotations.SerializedName

/** The guest login's request: this device, no account. */
class GuestLoginInfo : DeviceStatus() {
    @SerializedName("pid")
    private var pid: String = AppLauncher.DeviceInfo.pid

    @SerializedName("deviceId")
    private var deviceId: String = DeviceInfo.getAndroidId()
}
