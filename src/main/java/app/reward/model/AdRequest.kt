/*
 * Serializable request payload: the caller supplies ecpm and scene, and the other JsonField-tagged
 * values are read from AppLauncher and UserCache once, when the object is constructed.
 */
package app.reward.model

import app.clock.util.AppLauncher
import app.json.JsonField
import app.storage.user.UserCache
import app.util.crypto2.StringDecoder

class AdRequest(
    @JsonField("ecpm")
    private val ecpm: String,
    @JsonField("scene")
    private val scene: String
) : DeviceStatus() {

    @JsonField("pid")
    private val projectId = AppLauncher.getInstance().projectId

    /**
     * With no cached user this falls back to an empty string, so the field is never null; apiToken
     * does the same.
     */
    @JsonField("userid")
    private val userId = UserCache.getUser()?.userId ?: ""

    @JsonField("apiToken")
    private val apiToken = UserCache.getUser()?.apiToken ?: ""

    @JsonField("isvideo")
    private val isVideo = StringDecoder.decode(byteArrayOf(-110), 163)
}
