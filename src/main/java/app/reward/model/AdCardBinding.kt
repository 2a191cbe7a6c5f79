package app.reward.model

import app.clock.util.AppLauncher
import app.storage.user.UserCache
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class AdCardBinding(
    @O0O0O0O("type")
    val type: String,
    @O0O0O0O("userType")
    private var userType: String,
    @O0O0O0O("amount")
    private var amount: String
) :
    DeviceStatus() {
    @O0O0O0O("userid")
    private var userId: String

    @O0O0O0O("apiToken")
    private var apiToken: String

    @O0O0O0O("pid")
    private var pid: String

    @O0O0O0O("channel")
    private var channel: String

    @O0O0O0O("packageName")
    private var packageName: String

    @O0O0O0O("imei")
    private var imei: String
    init {
        // 获取用户信息
        val userInfo: UserInfo? = UserCache.getUser()
        userId = userInfo?.userId ?: ""
        val tokenUserInfo: UserInfo? = UserCache.getUser()
        apiToken = tokenUserInfo?.apiToken ?: ""

        // 获取设备信息
        this.pid = AppLauncher.projectId
        this.channel = AppLauncher.channel
        this.packageName = AppLauncher.packageName
        this.imei = AppLauncher.deviceId
    }
}
