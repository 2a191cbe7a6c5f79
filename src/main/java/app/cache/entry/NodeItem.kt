/*
 * Holds one mutable, selectable item: a nullable label, a count that defaults to 0, a checked flag
 * and optional text.
 */
package app.cache.entry

import app.util.crypto.StringDecoder
import app.util.crypto2.StringDecoder2

data class NodeItem(
    var label: String?, // 标签名称
    var count: Int? = 0,
    var checked: Boolean = false, // 是否被选中
    var text: String? = null
) {
    /**
     * Joins every field in declaration order, each one preceded by a string from StringDecoder or
     * StringDecoder2, with one more string at the end.
     */
    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 53) + label +
                StringDecoder.decode(byteArrayOf(), 44) + count +
                StringDecoder.decode(byteArrayOf(), 122) + checked +
                StringDecoder.decode(byteArrayOf(), 254) + text +
                StringDecoder2.decode(byteArrayOf(), 215)
    }
}
