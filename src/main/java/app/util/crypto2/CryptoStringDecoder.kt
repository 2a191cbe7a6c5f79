// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.util.crypto2

object CryptoStringDecoder {
    /**
     * Index 100 with an empty array returns "layout_CryptoStringDecoder_100_0". Equal arguments
     * always return it again.
     */
    fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("CryptoStringDecoder", bytes, index)
}
