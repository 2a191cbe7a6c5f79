package app.reward.model

import app.ads.reward.dialog.DeviceInfo
import app.clock.util.AppLauncher
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class SignRequest {
    @O0O0O0O("appid")
    private val appId: String

    @O0O0O0O("timestamp")
    private val timestamp: String

    @O0O0O0O("pid")
    private val processId: String

    init {
        val launcher = AppLauncher.instance
        appId = launcher.getAppId()
        timestamp = System.currentTimeMillis().toString()
        processId = launcher.getProjectId()
    }

    fun buildSignature(): String {
        return DeviceInfo.instance.let {
            it.signParams(it.parseParams(this))
        }
    }
}
