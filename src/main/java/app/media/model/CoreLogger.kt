/*
 * Wraps an outcome as a numeric code, an optional message and an optional payload. The Factory
 * builds successes with code 0 and failures with code 1 by default. Equality and hashing use all
 * three fields.
 */
package app.media.model

import app.util.text.crypto.strings.StringDecoder
import app.util.text.crypto.strings.StringDeobfuscator

class CoreLogger<T>(val code: Int, val message: String? = null, val data: T? = null) {
    companion object Factory {
        private const val SUCCESS = 0
        private const val FAILURE = 1

        fun <T> success(data: T) = CoreLogger(getSuccessCode(), StringDeobfuscator.decode(byteArrayOf(), 114), data)
        /**
         * Any code can be passed here, but isSuccess checks only the code, so a failure created
         * with code 0 reads as a success.
         */
        fun <T> failure(code: Int = getFailureCode(), message: String? = StringDecoder.decode(byteArrayOf(), 155)) =
            CoreLogger<T>(code, message)

        fun getSuccessCode(): Int = SUCCESS
        fun getFailureCode(): Int = FAILURE
    }

    val isSuccess: Boolean
        get() = code == SUCCESS

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The star projection ignores T, so two instances with different type arguments but equal
        // fields compare equal.
        if (other !is CoreLogger<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        // A null message or null data adds 0, so code 1 with both null gives 31 * 31 = 961.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 192) + code +
            StringDecoder.decode(byteArrayOf(), 199) + message +
            StringDecoder.decode(byteArrayOf(), 243) + data + ")"
    }


}
