/*
 * Presents an AdConfig under ad-code and app names. Each getter maps to one AdConfig field and
 * turns null into an empty string, and toString joins all nine values with decoded labels.
 */
package app.config.settings

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class ConfigWrapper(@JvmField val config: AdConfig) {

    /**
     * The pairing of getter and field is fixed here; for example, the interstitial id comes from
     * secondAdSlot and the sdk app id from firstAdSlot.
     */
    fun getInterstitialCodeId(): String = config.secondAdSlot.orEmpty()
    fun getPreAdCodeId(): String = config.code.orEmpty()
    fun getMinAdCodeId(): String = config.videoBack.orEmpty()
    fun getBannerCodeId(): String = config.relatedMsg.orEmpty()
    fun getExcitingAdCodeId(): String = config.appKey.orEmpty()
    fun getSdkAppid(): String = config.firstAdSlot.orEmpty()
    fun getAppVersion(): String = config.listMsg.orEmpty()
    fun getChannel(): String = config.videoBase.orEmpty()
    fun getAppId(): String = config.appId.orEmpty()

    override fun toString(): String {
        // Labels follow a different order than the getters, so adding a value needs both a getter
        // and a label placed in this chain.
        return StringDecoder.decode(byteArrayOf(), 222) + getAppId() +
                StringDecoder2.decode(byteArrayOf(), 55) + getPreAdCodeId() +
                StringDecoder2.decode(byteArrayOf(), 179) + getExcitingAdCodeId() +
                StringDecoder.decode(byteArrayOf(), 58) + getAppVersion() +
                "," + StringDecoder2.decode(byteArrayOf(), 215) + getSdkAppid() +
                StringDecoder2.decode(byteArrayOf(), 137) + getInterstitialCodeId() +
                "," + StringDecoder.decode(byteArrayOf(), 186) + getMinAdCodeId() +
                StringDecoder.decode(byteArrayOf(), 88) + getChannel() +
                StringDecoder.decode(byteArrayOf(), 193) + getBannerCodeId() + ")"
    }
}
