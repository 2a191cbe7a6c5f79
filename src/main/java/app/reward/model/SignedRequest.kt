/*
 * Holds queueNum, session, app id, project id and a construction-time timestamp; computeSignature
 * turns this object into a parameter map and returns that map's signature.
 */
package app.reward.model

import app.ads.reward.dialog.DeviceInfo
import app.clock.util.AppLauncher
import app.json.JsonField

class SignedRequest(
    @JsonField("queueNum")
    private val queueNum: String,
    @JsonField("session")
    private val session: String
) {
    @JsonField("appid")
    private val appId = AppLauncher.getInstance().appId
    @JsonField("timestamp")
    private val timestamp = System.currentTimeMillis().toString()
    @JsonField("pid")
    private val projectId = AppLauncher.getInstance().projectId

    fun computeSignature(): String {
        val deviceInfo = DeviceInfo
        val paramMap = deviceInfo.parseParams(this)
        return deviceInfo.signParams(paramMap)
    }
}
