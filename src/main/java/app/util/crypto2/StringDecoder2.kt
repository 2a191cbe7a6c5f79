// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.util.crypto2

object StringDecoder2 {
    /**
     * Despite its name, this method passes "StringDecoder2", like decode and the other four. The
     * nested object below passes "StringDecoder".
     */
    @JvmStatic fun StringDecoder(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder2", bytes, index)
    /**
     * Only the name enters the token, so the six methods here that take bytes and an index are
     * interchangeable.
     */
    @JvmStatic fun decode(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder2", bytes, index)
    @JvmStatic fun decodeString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder2", bytes, index)
    @JvmStatic fun decrypt(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder2", bytes, index)
    @JvmStatic fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder2", bytes, index)
    @JvmStatic fun xorDecrypt(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder2", bytes, index)
    /**
     * Members without arguments pass their own name as the member: decodeText099() returns
     * "layout_StringDecoder2_decodeText099_0", so each of the four always returns its own fixed
     * token.
     */
    @JvmStatic fun decodeText099(): String = HiddenStringToken.of("StringDecoder2", "decodeText099")
    @JvmStatic fun decodeText126(): String = HiddenStringToken.of("StringDecoder2", "decodeText126")
    @JvmStatic fun decodeText142(): String = HiddenStringToken.of("StringDecoder2", "decodeText142")
    @JvmStatic fun decodeText148(): String = HiddenStringToken.of("StringDecoder2", "decodeText148")

    object StringDecoder {
        // This passes "StringDecoder", not "StringDecoder2", so its tokens equal those of the
        // top-level StringDecoder objects for the same arguments.
        @JvmStatic fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("StringDecoder", bytes, index)
    }
}
