/*
 * Builds a Gson-serialized request payload with a type, user type and amount, added to the fields
 * inherited from DeviceStatus. It also carries the cached user's id and api token from UserCache,
 * plus the project id, channel, package name and device id from AppLauncher.
 */
package app.reward.model

import app.clock.util.AppLauncher
import app.storage.user.UserCache
import com.google.gson.annotations.SerializedName

class AdCardBinding(
    @SerializedName("type")
    val type: String,
    @SerializedName("userType")
    private var userType: String,
    @SerializedName("amount")
    private var amount: String
) :
    DeviceStatus() {
    @SerializedName("userid")
    private var userId: String

    @SerializedName("apiToken")
    private var apiToken: String

    @SerializedName("pid")
    private var pid: String

    @SerializedName("channel")
    private var channel: String

    @SerializedName("packageName")
    private var packageName: String

    @SerializedName("imei")
    private var imei: String
    /**
     * All values are captured once at construction. A missing cached user leaves userId and
     * apiToken as empty strings.
     */
    init {
        // 获取用户信息
        val userInfo: UserInfo? = UserCache.getUser()
        userId = userInfo?.userId ?: ""
        // Reading the cache a second time decodes the stored JSON again rather than reusing
        // userInfo.
        val tokenUserInfo: UserInfo? = UserCache.getUser()
        apiToken = tokenUserInfo?.apiToken ?: ""

        // 获取设备信息
        this.pid = AppLauncher.projectId
        this.channel = AppLauncher.channel
        this.packageName = AppLauncher.packageName
        this.imei = AppLauncher.deviceId
    }
}
