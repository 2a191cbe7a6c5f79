/*
 * Holds the descriptive fields of one media item. Every field is mutable and has a default, so an
 * empty instance can be created and filled in later. Equality and hashing cover all twelve
 * constructor fields, while toString shows only seven of them.
 */
package app.media.model

import android.net.Uri
import app.export.sdk.model.SdkInfo
import app.util.text.crypto.strings.StringDecoder
import app.util.text.crypto.strings.StringDeobfuscator

class MediaEntry(
    var name: String = "",
    var type: Int = 0,
    var index: Int = 0,
    var folder: String = "",
    var path: String = "",
    var size: Long = 0,
    var lastModified: Long = 0L,
    var mimeType: String = "",
    var settings: SdkInfo? = null,
    var flags: Int = -1,
    var uri: Uri? = null,
    var label: String = ""
) {
    /**
     * Returns false at the first field that differs. The nullable settings and uri are compared
     * with their own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MediaEntry) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (index != other.index) return false
        if (folder != other.folder) return false
        if (path != other.path) return false
        if (size != other.size) return false
        if (lastModified != other.lastModified) return false
        if (mimeType != other.mimeType) return false
        if (settings != other.settings) return false
        if (flags != other.flags) return false
        if (uri != other.uri) return false
        if (label != other.label) return false

        return true
    }

    /**
     * Takes the fields in the same order as equals, multiplying by 31 at each step, and a null
     * settings or uri adds 0. Every field is mutable, so changing one after the entry is used as a
     * hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type
        result = 31 * result + index
        result = 31 * result + folder.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (settings?.hashCode() ?: 0)
        result = 31 * result + flags
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        return result
    }

    /**
     * Shows name, type, index, folder, path, lastModified and mimeType, each placed after a
     * decoded text fragment; size, settings, flags, uri and label are not shown.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 110) + name +
            StringDecoder.decode(byteArrayOf(), 171) + type +
            StringDecoder.decode(byteArrayOf(), 133) + index +
            StringDecoder.decode(byteArrayOf(), 81) + folder +
            StringDeobfuscator.decode(byteArrayOf(), 82) + path +
            StringDecoder.decode(byteArrayOf(), 8) + lastModified +
            StringDecoder.decode(byteArrayOf(), 75) + mimeType
    }


}
