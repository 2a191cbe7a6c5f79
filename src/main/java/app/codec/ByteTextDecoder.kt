// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.codec

import app.util.crypto2.HiddenStringToken

object ByteTextDecoder {
    /**
     * Passes its own name, the bytes and the index to HiddenStringToken.of, which builds the
     * result.
     */
    fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("ByteTextDecoder", bytes, index)
}
