package app.reward.model

import app.clock.util.AppLauncher
import app.storage.user.UserCache
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * 用户资料
 */
class UserProfile : DeviceStatus() {
    @O0O0O0O("pid")
    private var pid: String = AppLauncher.DeviceInfo.pid

    @O0O0O0O("userid")
    private var userId: String = UserCache.user?.userId ?: ""

    @O0O0O0O("apiToken")
    private var apiToken: String = UserCache.user?.apiToken ?: ""
}
