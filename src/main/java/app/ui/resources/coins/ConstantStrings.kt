/*
 * Supplies the label passed to ClientConfigurator.baseUrl, decoding it again on every read.
 */
package app.ui.resources.coins

import app.util.crypto2.StringDecoder

object ConstantStrings {
    // label地址
    val label: String
        get() {
            val s = byteArrayOf()
            return StringDecoder.decryptString(s, 125)
        }
}
