package app.reward.model

import app.clock.util.AppLauncher
import app.storage.user.UserCache
import com.google.gson.annotations.SerializedName

/** The signed-in red-pack user's request (get_user). */
class BaseParams : DeviceStatus() {
    @SerializedName("pid")
    private var pid: String = AppLauncher.DeviceInfo.pid

    @SerializedName("userid")
    private var userId: String = UserCache.user?.userId ?: ""

    @SerializedName("apiToken")
    private var apiToken: String = UserCache.user?.apiToken ?: ""
}
