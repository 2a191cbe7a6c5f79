/*
 * Holds one row of the dialog list: a type code, a title, a subtitle and a link. Its toString
 * joins the four fields between decoded label strings.
 */
package app.channel.lookup

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

data class ListItem(val type: Int, val title: String, val subtitle: String, val link: String) {
    override fun toString(): String {
        return StringDecoder.decryptString(byteArrayOf(), 47) + type + StringDecoder2.decrypt(byteArrayOf(), 62) + title + StringDecoder.decryptString(byteArrayOf(), 48) + subtitle + StringDecoder.decryptString(byteArrayOf(), 222) + link + StringDecoder.decryptString(byteArrayOf(), 216)
    }
}
