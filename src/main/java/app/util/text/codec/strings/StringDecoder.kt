// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.util.text.codec.strings

import app.util.crypto2.HiddenStringToken

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
    @JvmStatic fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
    @JvmStatic fun toString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
}
