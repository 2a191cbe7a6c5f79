// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.util.crypto2

object StringDecoder {
    /**
     * All five methods share the name "StringDecoder". So decode, decrypt or xorDecrypt with
     * byteArrayOf() and 4 all return "layout_StringDecoder_4_0".
     */
    @JvmStatic fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
    @JvmStatic fun decode2(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
    @JvmStatic fun decrypt(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
    @JvmStatic fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
    /**
     * Like the other methods here, xorDecrypt only checksums the bytes and appends the unsigned
     * index.
     */
    @JvmStatic fun xorDecrypt(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
}
