/*
 * Describes one ad slot: its id, an optional lifecycle owner and view factory, a delay and a
 * weight, plus mutable bookkeeping such as retry count, level, position, source and string extras.
 * Equality and hashing use only the five constructor properties. Changing any field declared in
 * the class body therefore never alters equals or hashCode.
 */
package app.ad.slot.model

import app.ad.render.ViewFactory
import androidx.lifecycle.LifecycleOwner
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdSlot2(
    val slotId: String,
    var callback: LifecycleOwner? = null,
    var owner: ViewFactory? = null,
    var delay: Long = 0L,
    var weight: Int = 0,
) {
    var retryCount: Int = 0
    var level: Int = 0
    var position: Int = 0

    var extras: HashMap<String, String>? = null

    // 以两个固定键分别存放 key 与 value
    fun putExtra(key: String, value: String) {
        // Creates the map on the first call and reuses it on later calls.
        extras = extras ?: HashMap()
        // Both puts use fixed keys, so each call replaces the pair stored by the previous call.
        extras?.put(StringDecoder.decode(byteArrayOf(), 199), key)
        extras?.put(StringDecoder2.decode(byteArrayOf(), 173), value)
    }

    var parent: ViewFactory? = null
    var child: ViewFactory? = null

    var source: AdSource = AdSource.UNKNOWN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlot2) return false

        if (slotId != other.slotId) return false
        if (callback != other.callback) return false
        if (owner != other.owner) return false
        if (delay != other.delay) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = slotId.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + delay.hashCode()
        result = 31 * result + weight
        return result
    }

    override fun toString(): String {
        // Reports callback and owner only as presence booleans, not as their own string forms.
        return StringDecoder.decode(byteArrayOf(), 79) + slotId +
            StringDecoder2.decode(byteArrayOf(), 108) + (callback != null) +
            StringDecoder.decode(byteArrayOf(), 59) + (owner != null) +
            StringDecoder.decode(byteArrayOf(), 164) + delay +
            StringDecoder2.decode(byteArrayOf(), 244) + weight +
            StringDecoder2.decode(byteArrayOf(), 232) + source +
            StringDecoder2.decode(byteArrayOf(), 196) + position + ')'
    }
}
