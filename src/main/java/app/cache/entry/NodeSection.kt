/*
 * Describes one immutable section: an item type and span size, header and footer entries, a title,
 * and lists of NodeItem images and tags.
 */
package app.cache.entry

import app.cache.model.CacheEntry
import app.util.crypto.StringDecoder
import app.util.crypto2.StringDecoder2

data class NodeSection(
    val itemType: Int,
    val spanSize: Int,
    val header: CacheEntry,
    val footer: CacheEntry,
    val title: String,
    val images: List<NodeItem>,
    val tags: List<Tag>

) {
    /**
     * Renders all seven fields in declaration order, separated by decoded strings. Header, footer,
     * images and tags contribute their own toString output, so each NodeItem in images is rendered
     * by its toString.
     */
    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 22) + itemType +
                StringDecoder.decode(byteArrayOf(), 167) + spanSize +
                StringDecoder.decode(byteArrayOf(), 160) + header +
                StringDecoder2.decode(byteArrayOf(), 24) + footer +
                StringDecoder2.decode(byteArrayOf(), 228) + title +
                StringDecoder.decode(byteArrayOf(), 222) + images +
                StringDecoder.decode(byteArrayOf(), 16) + tags +
                StringDecoder2.decode(byteArrayOf(), 220)
    }
}
