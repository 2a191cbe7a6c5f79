/*
 * Logger object whose tag is the mutable tagName field, read on every getTag call.
 */
package app.ui.navigation

import app.log2.BaseLogger
import app.util.crypto2.StringDecoder2

object RouteNames : BaseLogger() {
    @JvmField
    var tagName: String = StringDecoder2.decode(byteArrayOf(), 195)

    override fun getTag(): String {
        return tagName
    }
}
