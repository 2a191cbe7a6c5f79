/*
 * Holds mutable progress values for one entry, each starting at zero.
 */
package app.ad.dialog.state

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class ProgressInfo {
    var index: Int = 0 //索引
    var offset: Int = 0 //偏移量
    var count: Int = 0 //数量
    var timestamp: Long = 0 //时间戳


    /**
     * Joins decoded labels with offset, count and index, and leaves timestamp out of the text.
     */
    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 173) + offset + StringDecoder.decode(byteArrayOf(), 97) + count + StringDecoder.decode(byteArrayOf(), 244) + index + "]"
    }
}
