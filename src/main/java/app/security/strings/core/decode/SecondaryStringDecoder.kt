// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.security.strings.core.decode

import app.util.crypto2.HiddenStringToken

/**
 * Stateless. It passes the name SecondaryStringDecoder, so HiddenStringToken.of gets a different
 * name than from the StringDecoder in this package.
 */
object SecondaryStringDecoder {
    fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("SecondaryStringDecoder", bytes, index)
}
