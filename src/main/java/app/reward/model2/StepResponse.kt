/*
 * Mirrors a JSON reply with a status code, message, timestamp and an optional StepData payload.
 * StepData keeps amount as a raw string and the three step values as nullable integers, so a
 * missing key stays null rather than becoming zero. Its equals, hashCode and toString walk the
 * same four fields in the same order.
 */
package app.reward.model2

import app.json.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class StepResponse {
    @JsonField("code")
    var code: Int = 0
        private set

    @JsonField("message")
    var message: String = ""
        private set

    @JsonField("timestamp")
    private var timestamp: String? = null

    @JsonField("data")
    var data: StepData? = null
        private set

    class StepData {
        @JsonField("amount")
        var amount: String? = null
            private set

        @JsonField("step1")
        var step1: Int? = null
            private set

        @JsonField("step2")
        var step2: Int? = null
            private set

        @JsonField("step3")
        var step3: Int? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StepData) return false
            if (amount != other.amount) return false
            if (step1 != other.step1) return false
            if (step2 != other.step2) return false
            if (step3 != other.step3) return false
            return true
        }

        /**
         * Each null field adds 0 before the next multiply by 31, so an all-null StepData hashes to
         * 0. This matches equals, which treats two all-null instances as equal.
         */
        override fun hashCode(): Int {
            var result = amount?.hashCode() ?: 0
            result = 31 * result + (step1?.hashCode() ?: 0)
            result = 31 * result + (step2?.hashCode() ?: 0)
            result = 31 * result + (step3?.hashCode() ?: 0)
            return result
        }

        /**
         * Places the field values between decoded separator segments in the order amount, step1,
         * step2, step3, and null fields print as null.
         */
        override fun toString(): String =
            StringDecoder2.decode(
                byteArrayOf(),
                203,
            ) + amount + StringDecoder.decode(
                byteArrayOf(),
                0x5c,
            ) + step1 + StringDecoder2.decode(
                byteArrayOf(),
                0x4c,
            ) + step2 + StringDecoder.decode(
                byteArrayOf(),
                0x6c,
            ) + step3 + StringDecoder2.decode(
                byteArrayOf(),
                0x61,
            )
    }
}
