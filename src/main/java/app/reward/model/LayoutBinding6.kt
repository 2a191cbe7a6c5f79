package app.reward.model

import app.storage.user.UserCache
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class LayoutBinding6 : DeviceStatus() {

    @O0O0O0O("userid")
    private var userId: String = UserCache.getUser()?.userId ?: ""

    @O0O0O0O("apiToken")
    private var apiToken: String = UserCache.getUser()?.apiToken ?: ""
}
