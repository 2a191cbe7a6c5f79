/*
 * Pairs profile fields from the constructor with a user id and token that are read from UserCache
 * at construction.
 */
package app.reward.model

import app.json.JsonField
import app.storage.user.UserCache

class UserAccount(
    @JsonField("head")
    private val avatarUrl: String,
    @JsonField("nickName")
    private val nickName: String,
    @JsonField("openid")
    private val openId: String
) : DeviceStatus() {

    /**
     * This is empty when UserCache holds no user.
     */
    @JsonField("userid")
    private var userId: String = UserCache.getUser()?.userId ?: ""

    @JsonField("apiToken")
    private var apiToken: String = UserCache.getUser()?.apiToken ?: ""
}
