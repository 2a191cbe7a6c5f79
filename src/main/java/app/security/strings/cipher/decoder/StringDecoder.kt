// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.security.strings.cipher.decoder

import app.util.crypto2.HiddenStringToken

/**
 * Stateless. The name it passes matches the other StringDecoder objects, so the package name never
 * reaches HiddenStringToken.of.
 */
object StringDecoder {
    fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
}
