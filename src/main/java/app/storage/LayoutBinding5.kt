/*
 * Logger that uses tag2 as its tag when it is set; logDebug and logError forward to BaseLogger's
 * debug and error.
 */
package app.storage

import app.log2.BaseLogger
import app.util.crypto2.StringDecoder

object LayoutBinding5 : BaseLogger() {
    @JvmField
    var tag2: String? = StringDecoder.decryptString(byteArrayOf(), 124)

    override fun getTag(): String {
        return tag2 ?: tag
    }

    fun logDebug(tag: String, msg: String) = debug(tag, msg)

    fun logError(tag: String, msg: String) = error(tag, msg)
}
