/*
 * Returns the string unchanged once AppLauncher reports privacy accepted, and otherwise puts a
 * decoded prefix in front of it.
 */
package app.lottie.overlay

import app.clock.util.AppLauncher
import app.util.crypto2.StringDecoder2

/**
 * 协议拼接工具类：条件满足时直接返回原字符串，否则在前面拼接固定前缀
 */
object SchemeHelper {
    /**
     * 按需拼接前缀
     * @param url 原始字符串
     * @return 处理后的字符串
     */
    fun withDefaultScheme(url: String): String {
        // The check runs on each call.
        return if (AppLauncher.DeviceInfo.isPrivacyAccepted()) {
            url
        } else {
            StringDecoder2.decode(byteArrayOf(), 40) + url
        }
    }
}
