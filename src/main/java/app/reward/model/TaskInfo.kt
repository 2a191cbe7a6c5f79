/*
 * Holds one reward task that Gson maps from the JSON keys amount, desc, isComplete, type,
 * total_num and day_num. The amount stays a string, while the counts and the type are integers.
 * Equality, hashing and the text form cover all six properties, so equal values always give equal
 * hashes.
 */
package app.reward.model

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.annotations.SerializedName

class TaskInfo(
    @field:SerializedName("amount") val amount: String = "",
    @field:SerializedName("desc") private val description: String = "",
    @field:SerializedName("isComplete") val isComplete: Boolean = false,
    @field:SerializedName("type") val type: Int = 0,
    @field:SerializedName("total_num") val totalNum: Int = 0,
    @field:SerializedName("day_num") val dayNum: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        // Identity short-circuits; otherwise all six properties must match, including the private
        // description.
        return this === other || other is TaskInfo
                && amount == other.amount
                && description == other.description
                && isComplete == other.isComplete
                && type == other.type
                && totalNum == other.totalNum
                && dayNum == other.dayNum
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + description.hashCode()
        // The boolean counts as 1 or 0; for example, with a running value r, isComplete true gives
        // 31r + 1.
        result = 31 * result + (if (isComplete) 1 else 0)
        result = 31 * result + type
        result = 31 * result + totalNum
        result = 31 * result + dayNum
        return result
    }

    override fun toString(): String {
        return buildString {
            // Label segments come from decryptString calls with empty arrays and differing integer
            // arguments, placed between the properties in declaration order.
            append(StringDecoder2.decryptString(byteArrayOf(), 14))
            append(amount)
            append(StringDecoder.decryptString(byteArrayOf(), 117))
            append(description)
            append(StringDecoder.decryptString(byteArrayOf(), 170))
            append(isComplete)
            append(StringDecoder.decryptString(byteArrayOf(), 187))
            append(type)
            append(StringDecoder.decryptString(byteArrayOf(), 161))
            append(totalNum)
            append(StringDecoder.decryptString(byteArrayOf(), 97))
            append(dayNum)
            append(StringDecoder.decryptString(byteArrayOf(), 105))
        }
    }
}
