package app.reward.model

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class AdConfig(
    @field:O0O0O0O("channel") private val channel: String = "",
    @field:O0O0O0O("appid") private val appId: String = "",
    @field:O0O0O0O("video") val videoSlotId: Int = 0,
    @field:O0O0O0O("plaque") val plaqueSlotId: Int = 0,
    @field:O0O0O0O("splash") val splashSlotId: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is AdConfig
                && channel == other.channel
                && appId == other.appId
                && videoSlotId == other.videoSlotId
                && plaqueSlotId == other.plaqueSlotId
                && splashSlotId == other.splashSlotId
    }

    override fun hashCode(): Int {
        var result = channel.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + videoSlotId
        result = 31 * result + plaqueSlotId
        result = 31 * result + splashSlotId
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decryptString(byteArrayOf(), 58))
            append(channel)
            append(StringDecoder2.decryptString(byteArrayOf(), 173))
            append(appId)
            append(StringDecoder2.decryptString(byteArrayOf(), 251))
            append(videoSlotId)
            append(StringDecoder2.decryptString(byteArrayOf(), 125))
            append(plaqueSlotId)
            append(StringDecoder2.decryptString(byteArrayOf(), 81))
            append(splashSlotId)
            append(StringDecoder.decryptString(byteArrayOf(), 79))
        }
    }
}
