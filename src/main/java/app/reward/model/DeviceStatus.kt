/*
 * Holds request fields that Gson serializes under the SerializedName keys, each filled once when
 * an instance is constructed. buildSignature passes this object to DeviceInfo.parseParams, which
 * also receives any subclass instance such as UserProfile, and then signs what that returns.
 */
package app.reward.model

import app.ads.reward.dialog.DeviceInfo
import app.clock.util.AppLauncher
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.annotations.SerializedName

/**
 * 设备状态
 */
abstract class DeviceStatus {
    @SerializedName("eleNumber")
    private var elementNumber = StringDecoder2.decryptString(byteArrayOf(), 15)

    @SerializedName("eleStatus")
    private var elementStatus = StringDecoder.decryptString(byteArrayOf(), 207)

    @SerializedName("appid")
    private var appId: String = AppLauncher.DeviceInfo.appId

    @SerializedName("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()

    @SerializedName("wifissid")
    private var wifiSsid: String = StringDecoder2.decryptString(byteArrayOf(), 153)

    @SerializedName("musicVolume")
    private var musicVolume: String = DeviceInfo.getMusicVolume().toString()
    /**
     * 构建签名
     */
    fun buildSignature(): String {
        // The fields' values from construction are what gets signed, so call this after any
        // changes.
        val sortedParams = DeviceInfo.parseParams(this)
        return DeviceInfo.signParams(sortedParams)
    }
}
