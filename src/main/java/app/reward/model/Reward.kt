/*
 * Reward is a Gson-mapped record of five fields. Each constructor parameter seeds the property of
 * the same name, and the defaults allow a no-argument construction with empty strings and 0.
 * Private fields and private setters leave a built Reward unchangeable from outside, while Gson
 * still fills every field by reflection.
 */
package app.reward.model

import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder
import com.google.gson.annotations.SerializedName

class Reward(
    awardType: String = "",
    award: String = "",
    redTicket: Int = 0,
    redDesc: String = "",
    exchange: String = ""
) {

    /**
     * awardType has no getter, so outside this class it is read only through equals, hashCode and
     * toString.
     */
    @SerializedName("awardType")
    private var awardType: String = awardType

    @SerializedName("award")
    var award: String = award
        private set

    @SerializedName("redTicket")
    var redTicket: Int = redTicket
        private set

    /**
     * Like awardType, redDesc is hidden and only affects equality, hashing and the text form.
     */
    @SerializedName("redDesc")
    private var redDesc: String = redDesc

    @SerializedName("exchange")
    var exchange: String = exchange
        private set

    /**
     * Two Rewards are equal only when all five fields match, the private ones included, checked in
     * declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Reward) {
                val o1 = other as Reward
                if (awardType == o1.awardType) {
                    if (award == o1.award) {
                        if (redTicket == o1.redTicket) {
                            if (redDesc == o1.redDesc) {
                                if (exchange == o1.exchange) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * The hash combines the fields in the same order as equals with multiplier 31, adding
     * redTicket directly as an int; a Reward built with all defaults hashes to 0 because empty
     * strings and 0 each contribute 0.
     */
    override fun hashCode(): Int {
        var result = awardType?.hashCode() ?: 0
        result = 31 * result + (award?.hashCode() ?: 0)
        result = 31 * result + redTicket
        result = 31 * result + (redDesc?.hashCode() ?: 0)
        result = 31 * result + (exchange?.hashCode() ?: 0)
        return result
    }

    /**
     * The five fields are printed in declaration order, each after a label decoded on every call.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder("")
        stringBuilder.append(StringDecoder.decryptString(byteArrayOf(), 108))
        stringBuilder.append(awardType)
        stringBuilder.append(StringDecoder.decryptString(byteArrayOf(), 46))
        stringBuilder.append(award)
        stringBuilder.append(StringDecoder.decryptString(byteArrayOf(), 82))
        stringBuilder.append(redTicket)
        stringBuilder.append(StringCipher.decode(byteArrayOf(), 104))
        stringBuilder.append(redDesc)
        stringBuilder.append(StringCipher.decode(byteArrayOf(), 195))
        stringBuilder.append(exchange)
        stringBuilder.append(StringDecoder.decryptString(byteArrayOf(), 175))
        return stringBuilder.toString()
    }

}
