/*
 * Holds one bill entry whose three fields map to JSON keys and default to empty strings.
 */
package app.reward.model

import app.json.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

data class BillRecord(

    /**
     * 日期
     */
    @JsonField("date")
    val date: String = "",

    /**
     * 金额
     */
    @JsonField("amount")
    val amount: String = "",

    /**
     * 描述
     */
    @JsonField("desc")
    val description: String = ""

) {
    override fun toString(): String {
        // The text alternates decoder output with date, amount and description, so every value
        // appears in it, even when empty.
        return StringDecoder.decode(byteArrayOf(), 194) + date +
                StringDecoder2.decode(byteArrayOf(), 201) + amount +
                StringDecoder2.decode(byteArrayOf(), 1) + description +
                StringDecoder2.decode(byteArrayOf(), 163)
    }
}
