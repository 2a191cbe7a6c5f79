// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.lib.text.codec.decode

import app.util.crypto2.HiddenStringToken

/**
 * Passes its own name, the bytes and the index to HiddenStringToken.of and returns that result
 * unchanged.
 */
object StringDecryptor {
    fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecryptor", bytes, index)
}
