// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.util.crypto2

object ByteStringDecoder {
    /**
     * decode and decryptString both return "layout_ByteStringDecoder_" plus the checksum and the
     * unsigned index, ending "_0". HiddenStringToken is in this package, so no import is needed.
     */
    fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("ByteStringDecoder", bytes, index)
    fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("ByteStringDecoder", bytes, index)
}
