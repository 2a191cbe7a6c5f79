/*
 * RangeList holds an ordered list of Span intervals and extends Timestamp. Each Span pairs a
 * nullable start and end. Both classes define value equality, hashing and a text form from their
 * own fields, so two RangeLists are equal when their lists hold equal spans in the same order.
 */
package app.range.model

import app.store.json.Timestamp
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder

class RangeList(val items: ArrayList<Span>) : Timestamp() {

    /**
     * start is fixed after construction but end can be reassigned, so changing end on a Span
     * already held in a hashed set or map key changes its hash.
     */
    class Span(val start: Long?, var end: Long?) {

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is Span) {
                    if (start == other.start && end == other.end) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Null bounds count as 0; Span(1, 2) hashes to 1*31+2 = 33, since a small non-negative
         * Long hashes to its own value.
         */
        override fun hashCode(): Int {
            var result = start?.hashCode() ?: 0
            result = 31 * result + (end?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val stringBuilder = StringBuilder("")
            stringBuilder.append(StringCipher.decode(byteArrayOf(), 238))
            stringBuilder.append(start)
            stringBuilder.append(StringDecoder.decryptString(byteArrayOf(), 190))
            stringBuilder.append(end)
            stringBuilder.append(StringCipher.decode(byteArrayOf(), 225))
            return stringBuilder.toString()
        }
    }

    /**
     * touch only delegates to Timestamp.touch and adds nothing here.
     */
    override fun touch() {
        super.touch()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is RangeList) {
                val oo = other as RangeList
                // ArrayList equality compares sizes, then each element in order through
                // Span.equals.
                if (items == oo.items) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Only the items list feeds the hash; neither equals nor hashCode consults any Timestamp
        // state.
        var result = items?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder("")
        stringBuilder.append(StringCipher.decode(byteArrayOf(), 41))
        stringBuilder.append(items)
        stringBuilder.append(StringCipher.decode(byteArrayOf(), 216))
        return stringBuilder.toString()
    }

}
