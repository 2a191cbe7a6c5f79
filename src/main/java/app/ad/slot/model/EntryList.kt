/*
 * Wraps a list of AdConfigEntry records and finds entries by one field chosen with an integer
 * code. Equality and hashing delegate to the list.
 */
package app.ad.slot.model

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

internal class EntryList(val entries: List<AdConfigEntry>) {

    fun selectValue(entry: AdConfigEntry, type: Int): String {
        // Code 1 picks type and 2 picks value, and any other number, including 0 or a negative,
        // falls back to name.
        val v = if (type == 1) {
            entry.type
        } else if (type == 2) {
            entry.value
        } else {
            entry.name
        }
        return v
    }

    operator fun contains(entry: AdConfigEntry): Boolean {
        // Membership depends only on the entry's type, compared with a string decoded from fixed
        // arguments, and the list contents are not consulted.
        return containsType(entry.type)
    }

    fun containsName(name: String): Boolean {
        return name == StringDecoder.decode(byteArrayOf(), 238)
    }

    fun containsType(type: String): Boolean {
        return type == StringDecoder2.decode(byteArrayOf(), 193)
    }

    fun findEntry(content: String, type: Int): AdConfigEntry? {
        // Returns the first match in list order, or null if nothing matches or the list is empty.
        val entry = entries.find {
            selectValue(it, type) == content
        }

        return entry
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryList) return false

        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 193) + entries + ")"
    }

}
