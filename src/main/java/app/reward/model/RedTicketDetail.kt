/*
 * Holds a JsonField-mapped reward balance with its description, optional amount and withdrawal
 * lists, and an exchange value, and gives them value-based equals, hashCode and toString.
 */
package app.reward.model

import app.json.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class RedTicketDetail(
    @JsonField("redTicket")
    val redTicket: Int = 0,
    @JsonField("redDesc")
    private val redDesc: String = "",
    @JsonField("amountList")
    val amountList: List<TaskInfo>? = null,
    @JsonField("withdrawHistory")
    val withdrawHistory: List<BillRecord>? = null,
    @JsonField("exchange")
    val exchange: Double = 0.0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedTicketDetail) return false
        // The Double is compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0, which matches Double.hashCode below and keeps equal objects hashing alike.
        return redTicket == other.redTicket &&
                redDesc == other.redDesc &&
                amountList == other.amountList &&
                withdrawHistory == other.withdrawHistory &&
                exchange.compareTo(other.exchange) == 0
    }

    override fun hashCode(): Int {
        var result = redTicket
        result = 31 * result + redDesc.hashCode()
        // A null list adds 0; a list's hash depends on its element order and on each element's
        // hashCode.
        result = 31 * result + (amountList?.hashCode() ?: 0)
        result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
        result = 31 * result + exchange.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins decoded label strings with each field value in declaration order; a null list
        // prints as null.
        return StringDecoder.decode(byteArrayOf(), 11) + redTicket +
                StringDecoder.decode(byteArrayOf(), 63) + redDesc +
                StringDecoder.decode(byteArrayOf(), 183) + amountList +
                StringDecoder2.decode(byteArrayOf(), 97) + withdrawHistory +
                StringDecoder2.decode(byteArrayOf(), 255) + exchange +
                StringDecoder2.decode(byteArrayOf(), 40)
    }
}
