/*
 * Item is a list element whose ListItem type is its integer code; equality, hashing and the text
 * form all use code, name and text together, so two Items match only when all three match.
 */
package app.range.model

import app.adapter.ext.listener.ListItem
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder

class Item(private val code: Int, val name: String, val text: String) : ListItem {

    /**
     * The private code is reachable from outside only through this property.
     */
    override val itemType: Int
        get() = code

    override fun equals(other: Any?): Boolean {
        // Identity returns true at once; otherwise the other object must be an Item with equal
        // code, name and text, and the strings are compared by content.
        if (this !== other) {
            if (other is Item) {
                val ooo = other as Item
                if (code == ooo.code) {
                    if (name == ooo.name) {
                        if (text == ooo.text) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * The hash folds code, name and text with multiplier 31, matching the fields equals checks;
     * code 1 with name "a" and text "a" gives (1*31+97)*31+97 = 4065.
     */
    override fun hashCode(): Int {
        var result: Int = code
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    /**
     * The label strings are decoded on every call and placed between code, name and text in that
     * order.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder("")
        stringBuilder.append(StringCipher.decode(byteArrayOf(), 248))
        stringBuilder.append(code)
        stringBuilder.append(StringDecoder.decryptString(byteArrayOf(), 205))
        stringBuilder.append(name)
        stringBuilder.append(StringCipher.decode(byteArrayOf(), 255))
        stringBuilder.append(text)
        stringBuilder.append(StringDecoder.decryptString(byteArrayOf(), 97))
        return stringBuilder.toString()
    }

    companion object {}
}
