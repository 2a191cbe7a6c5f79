package app.reward.model

import app.clock.util.AppLauncher
import com.google.gson.annotations.SerializedName

/** The WeChat login's request. */
class LoginInfo(
    @SerializedName("code")
    private val code: String,
    @SerializedName("deviceId")
    private val deviceId: String,
    @SerializedName("inviteCode")
    private val inviteCode: String?
) : DeviceStatus() {
    @SerializedName("pid")
    private var pid: String = AppLauncher.DeviceInfo.pid
}
