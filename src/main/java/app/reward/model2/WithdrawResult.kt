/*
 * Models a withdrawal response that Gson fills from JSON: the status values "code" and "res",
 * amounts, a daily figure, a message and an optional list of past withdrawals. Setters are
 * private, so outside code can only read what deserialization wrote. The nested WithdrawEntry
 * holds one history row and keeps all of its fields as strings.
 */
package app.reward.model2

import app.util.crypto2.StringDecoder
import app.util.crypto2.TextDecoder
import com.google.gson.annotations.SerializedName

class WithdrawResult {
    @SerializedName("withdrawHistory")
    var withdrawHistory: List<WithdrawEntry>? = null
        private set
    
    @SerializedName("amount")
    var amount: Int = 0
        private set
    
    @SerializedName("timestamp")
    private var timestamp: String? = null
    
    @SerializedName("code")
    var code: Int = 0
        private set
    
    @SerializedName("res")
    var res: Int = 0
        private set
    
    @SerializedName("daily")
    var daily: Int = 0
        private set
    
    @SerializedName("message")
    var message: String = ""
        private set
    
    @SerializedName("amountDay")
    var amountDay: String = StringDecoder.decryptString(byteArrayOf(), 66)
        private set
    
    /**
     * Here the amount is text, unlike the Int amount of the outer result.
     */
    class WithdrawEntry {
        @SerializedName("desc")
        var description: String? = null
            private set
        
        @SerializedName("orderId")
        private var orderId: String? = null
        
        @SerializedName("date")
        var date: String? = null
            private set
        
        @SerializedName("amount")
        var amountText: String? = null
            private set
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawEntry) return false
            // The private orderId takes part, so two rows with the same date, amount and
            // description but different order IDs are not equal.
            return date == other.date && amountText == other.amountText &&
                description == other.description && orderId == other.orderId
        }
        
        override fun hashCode(): Int {
            // Combines the same four fields with a multiplier of 31, and a null field contributes
            // 0.
            var result = date?.hashCode() ?: 0
            result = result * 31 + (amountText?.hashCode() ?: 0)
            result = result * 31 + (description?.hashCode() ?: 0)
            result = result * 31 + (orderId?.hashCode() ?: 0)
            return result
        }
        
        override fun toString(): String {
            return TextDecoder.decodeText(byteArrayOf(), 28) + date +
                StringDecoder.decryptString(byteArrayOf(), 58) + amountText +
                StringDecoder.decryptString(byteArrayOf(), 155) + description +
                TextDecoder.decodeText(byteArrayOf(), 86) + orderId +
                TextDecoder.decodeText(byteArrayOf(), 186)
        }
    }
}
