/*
 * Holds a chapter's reading state: an enabled flag, a page count, a current index, a creation time
 * in milliseconds and a mutable list of PageRange entries. Both classes compare, hash and print
 * using all of their fields. Two states are therefore equal when every field matches and their
 * range lists hold equal ranges in the same order.
 */
package app.reader.model

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * timestamp defaults to the construction time and is part of equals, so two states built from the
 * same other arguments in different milliseconds compare unequal.
 */
class ChapterState(
    var enabled: Boolean = true,
    val pages: Int = 30,
    var index: Int = 30,
    val timestamp: Long = System.currentTimeMillis(),
    val items: MutableList<PageRange>
) {

    /**
     * end and selected are mutable but feed hashCode, so a range's hash changes when either is
     * updated. A range stored in a hash-based set or map has to be removed before the update and
     * added again afterwards.
     */
    class PageRange(
        val start: Int,
        var end: Int,
        val count: Int,
        var selected: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageRange) return false

            if (start != other.start) return false
            if (end != other.end) return false
            if (count != other.count) return false
            if (selected != other.selected) return false

            return true
        }

        override fun hashCode(): Int {
            var result = start
            result = 31 * result + end
            result = 31 * result + count
            // With start 1, end 2, count 3 and selected true, the result is ((1*31+2)*31+3)*31+1 =
            // 31807.
            result = 31 * result + if (selected) 1 else 0
            return result
        }

        /**
         * Joins decoded label fragments with start, end, count and selected, in declaration order.
         */
        override fun toString(): String {
            return StringDecoder2.decryptString(byteArrayOf(), 221) + start +
                    StringDecoder2.decryptString(byteArrayOf(), 138) + end +
                    StringDecoder2.decryptString(byteArrayOf(), 27) + count +
                    StringDecoder.decryptString(byteArrayOf(), 190) + selected +
                    StringDecoder2.decryptString(byteArrayOf(), 232)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterState) return false

        if (enabled != other.enabled) return false
        if (pages != other.pages) return false
        if (index != other.index) return false
        if (timestamp != other.timestamp) return false
        // The list's own equals compares the ranges element by element, so the same ranges in a
        // different order make the states unequal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + pages
        result = 31 * result + index
        // Long.hashCode folds the high and low 32 bits of the timestamp together with XOR.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decryptString(byteArrayOf(), 201) + enabled +
                StringDecoder.decryptString(byteArrayOf(), 215) + pages +
                StringDecoder2.decryptString(byteArrayOf(), 91) + index +
                StringDecoder.decryptString(byteArrayOf(), 194) + timestamp +
                StringDecoder2.decryptString(byteArrayOf(), 184) + items +
                StringDecoder2.decryptString(byteArrayOf(), 105)
    }


}
