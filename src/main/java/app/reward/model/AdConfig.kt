/*
 * Holds an ad configuration that Gson maps from the JSON keys channel, appid, video, plaque and
 * splash. Equality, hashing and the text form all use the same five properties, so two instances
 * with equal values compare equal and hash the same. Constructor defaults are empty strings and
 * zero.
 */
package app.reward.model

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.annotations.SerializedName

class AdConfig(
    @field:SerializedName("channel") private val channel: String = "",
    @field:SerializedName("appid") private val appId: String = "",
    @field:SerializedName("video") val videoSlotId: Int = 0,
    @field:SerializedName("plaque") val plaqueSlotId: Int = 0,
    @field:SerializedName("splash") val splashSlotId: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        // Identity short-circuits; otherwise all five properties must match, including the two
        // private strings.
        return this === other || other is AdConfig
                && channel == other.channel
                && appId == other.appId
                && videoSlotId == other.videoSlotId
                && plaqueSlotId == other.plaqueSlotId
                && splashSlotId == other.splashSlotId
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next property, so field
        // order affects the result and overflow wraps silently.
        var result = channel.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + videoSlotId
        result = 31 * result + plaqueSlotId
        result = 31 * result + splashSlotId
        return result
    }

    override fun toString(): String {
        return buildString {
            // Label segments come from decryptString calls with empty arrays and differing integer
            // arguments, interleaved with each property in declaration order.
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
