/*
 * Payload that adds only the cached user's id and api token to the DeviceStatus fields. Both
 * default to empty strings when no user is cached.
 */
package app.reward.model

import app.storage.user.UserCache
import com.google.gson.annotations.SerializedName

class LayoutBinding6 : DeviceStatus() {

    @SerializedName("userid")
    private var userId: String = UserCache.getUser()?.userId ?: ""

    @SerializedName("apiToken")
    private var apiToken: String = UserCache.getUser()?.apiToken ?: ""
}
