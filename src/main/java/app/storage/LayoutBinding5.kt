package app.storage

import app.log2.BaseLogger
import app.util.crypto2.StringDecoder

object LayoutBinding5 : BaseLogger() {
    @JvmField
    var tag2: String? = StringDecoder.decryptString(byteArrayOf(), 124)

    override fun getTag(): String? {
        return tag2
    }
}
