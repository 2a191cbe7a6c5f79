/*
 * Reward settings made of a count and an enabled flag on top of Timestamp; equality and hashing
 * cover only those two fields.
 */
package app.reward.settings

import app.store.json.Timestamp
import app.util.crypto2.StringDecoder2

class RewardSettings(
    var count: Int = 50,
    val enabled: Boolean = true
) : Timestamp() {
    // Touching the settings also resets the count to its default.
    override fun touch() {
        super.touch()
        count = 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardSettings) return false

        // Any state inherited from Timestamp is left out of the comparison.
        if (count != other.count) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        // Example: count 50 with enabled true gives 31*50+1 = 1551, using the same fields as
        // equals.
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 183) + count +
                StringDecoder2.decode(byteArrayOf(), 221) + enabled +
                StringDecoder2.decode(byteArrayOf(), 74)
    }
}
