/*
 * Value holder pairing a name with two optional view factories and a mutable host handler; equals
 * and hashCode read the same three fields, so they stay consistent in hash-based collections.
 */
package app.feature.home.model

import app.ad.host.HostHandler
import app.ad.render.ViewFactory
import app.util.text.crypto.strings.StringDecoder

class HomeSection(val name: String, val item: ViewFactory?, val parent: ViewFactory?) {
        var sourceKind: HostHandler? = null

    // sourceKind is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSection) return false
        if (name != other.name) return false
        if (item != other.item) return false
        if (parent != other.parent) return false
        return true
    }

    /**
     * Folds the three field hashes with multiplier 31, counting null as 0: a name hash of 1 with
     * both factories null gives (1*31+0)*31+0 = 961.
     */
    override fun hashCode(): Int {
        val nameHash = name.hashCode() * 31
        val itemHash = (nameHash + (item?.hashCode() ?: 0)) * 31
        return itemHash + (parent?.hashCode() ?: 0)
    }

    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 101) + name +
            StringDecoder.decode(byteArrayOf(), 173) + item +
            StringDecoder.decode(byteArrayOf(), 86) + parent + ")"
}
