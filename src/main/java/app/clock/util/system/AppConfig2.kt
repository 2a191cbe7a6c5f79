package app.clock.util.system

import app.log2.BaseLogger
import app.util.crypto2.StringDecryptor

/** Logger with a fixed tag. */
object AppConfig2 : BaseLogger() {

    override fun getTag() = value
    private var value = StringDecryptor.decryptString(byteArrayOf(), 251)
}
