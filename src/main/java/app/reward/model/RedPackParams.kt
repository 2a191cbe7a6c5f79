package app.reward.model

import app.storage.user.UserCache
import com.google.gson.annotations.SerializedName

/** The withdraw request: the amount of red tickets, a random nonce and the action. */
class RedPackParams(
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("random")
    private val random: String,
    @SerializedName("action")
    private val action: String
) : DeviceStatus() {
    @SerializedName("userid")
    private var userId: String = UserCache.user?.userId ?: ""

    @SerializedName("apiToken")
    private var apiToken: String = UserCache.user?.apiToken ?: ""
}
