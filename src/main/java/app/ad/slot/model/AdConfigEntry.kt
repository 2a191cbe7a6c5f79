/*
 * Holds one configuration record of three strings with value equality, so entries with the same
 * name, type and value compare equal and hash alike.
 */
package app.ad.slot.model

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class AdConfigEntry(
    val name: String,
    val type: String,
    val value: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfigEntry) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes of name, type and value in that order, each step multiplying by 31,
        // over the same three fields that equals compares.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 96) + name +
            StringDecoder2.decode(byteArrayOf(), 244) + type +
            StringDecoder.decode(byteArrayOf(), 137) + value + ")"
    }

}
