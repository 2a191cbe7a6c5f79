/*
 * Holds an award's name, label, code and count as mutable nullable properties on top of Timestamp.
 * Equality, hashing and text form are all built from just these four fields.
 */
package app.binding.enums

import app.store.json.Timestamp
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class AwardInfo(
    var name: String?, var label: String?,
    var code: String?, var count: Int?,
) : Timestamp() {
    /**
     * Timestamp state is not compared, so two awards that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AwardInfo) return false
        return name == other.name && label == other.label &&
                code == other.code && count == other.count
    }

    /**
     * Fields are folded in declaration order with multiplier 31, and a null field adds 0, so all
     * nulls hash to 0; the fields are var, so changing one alters the hash.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field is appended between decoded separators, and a null field appears as the text
     * null.
     */
    override fun toString(): String =
        StringDecoder2.decryptString(byteArrayOf(), 83) + name + StringDecoder.decryptString(byteArrayOf(), 32) + label + StringDecoder2.decryptString(byteArrayOf(), 196) + code + StringDecoder2.decryptString(byteArrayOf(), 157) + count + StringDecoder.decryptString(byteArrayOf(), 130)
}
