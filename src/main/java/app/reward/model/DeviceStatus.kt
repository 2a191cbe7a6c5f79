package app.reward.model

import app.ads.reward.dialog.DeviceInfo
import app.clock.util.AppLauncher
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * 设备状态
 */
abstract class DeviceStatus {
    @O0O0O0O("eleNumber")
    private var elementNumber = StringDecoder2.decryptString(byteArrayOf(), 15)

    @O0O0O0O("eleStatus")
    private var elementStatus = StringDecoder.decryptString(byteArrayOf(), 207)

    @O0O0O0O("appid")
    private var appId: String = AppLauncher.DeviceInfo.appId

    @O0O0O0O("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()

    @O0O0O0O("wifissid")
    private var wifiSsid: String = StringDecoder2.decryptString(byteArrayOf(), 153)

    @O0O0O0O("musicVolume")
    private var musicVolume: String = DeviceInfo.musicVolume.toString()
    /**
     * 构建签名
     */
    fun buildSignature(): String {
        val sortedParams = DeviceInfo.parseParams(this)
        return DeviceInfo.signParams(sortedParams)
    }
}
