/*
 * Integer app settings: app type, SDK code, version code and channel id.
 */
package app.core.info

interface IntConfig {
    fun getAppType(): Int
    fun getSdkCode(): Int
    fun getVersionCode(): Int
    fun getChannelId(): Int
}
