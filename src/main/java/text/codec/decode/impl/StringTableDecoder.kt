// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package text.codec.decode.impl

import app.util.crypto2.HiddenStringToken

object StringTableDecoder {
    /**
     * Unlike the decoders above, this one passes the tag "StringTableDecoder" to
     * HiddenStringToken.of with the bytes and index.
     */
    fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringTableDecoder", bytes, index)
}
