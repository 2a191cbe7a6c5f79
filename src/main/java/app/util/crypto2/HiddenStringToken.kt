/*
 * Stand-in support for the hidden-string decoders (StringDecoder, StringDecoder2, TextDecoder, StringCipher, ...
 * under many packages; each of them is a stand-in too). The project hides its own strings behind these decoders:
 * the stand-ins decode nothing and hold no hidden text. Each returns a token, by this one rule:
 *
 *   token = "layout_" + BODY + "_0"
 *   BODY  = NAME, then each argument, joined by '_'
 *     NAME      the decoder's simple class name (for a top-level function, the function's name)
 *     int       as unsigned decimal
 *     ByteArray as its CRC-32 in 8 lowercase hex digits; an empty array adds nothing
 *   a member without arguments gives NAME '_' its member name.
 *
 *   StringDecoder2.decode(byteArrayOf(), 52)   -> "layout_StringDecoder2_52_0"
 *   StringDecoder.decode(byteArrayOf(1, 2), 7) -> "layout_StringDecoder_b6cc4292_7_0"
 *   StringTable.valueForHash97()               -> "layout_StringTable_valueForHash97_0"
 *   2034542.decryptString()                    -> "layout_decryptString_2034542_0"
 *
 * So the same call always gives the same token and calls with other arguments give other tokens. A token holds
 * only ASCII letters, digits and '_', in the shape of a data-binding layout's root tag ("layout" ... "_" number),
 * so a layout whose root tag the code compares with a hidden string carries the token and still binds its root.
 */
package app.util.crypto2

import java.util.zip.CRC32

object HiddenStringToken {
    /**
     * Every public overload ends here, so all tokens start with "layout_" and end with "_0".
     */
    private fun token(body: String): String = "layout_" + body + "_0"

    private fun body(name: String, bytes: ByteArray): String {
        // An empty array leaves the name alone, so of(n, byteArrayOf(), 5) equals of(n, 5): both
        // are "layout_n_5_0".
        if (bytes.isEmpty()) return name
        // A new CRC32 for each call keeps no state between calls or threads. Its value lies
        // between 0 and 4294967295.
        val crc = CRC32().apply { update(bytes) }.value
        // "%08x" pads with zeros: a checksum of 0x1a prints as "0000001a", so this part is always
        // eight hex digits.
        return name + "_" + String.format("%08x", crc)
    }

    @JvmStatic
    fun of(name: String, bytes: ByteArray): String = token(body(name, bytes))

    /**
     * Unsigned printing maps a negative index to 2^32 plus the index: -2 gives "4294967294".
     */
    @JvmStatic
    fun of(name: String, bytes: ByteArray, index: Int): String =
        token(body(name, bytes) + "_" + Integer.toUnsignedString(index))

    @JvmStatic
    fun of(name: String, index: Int): String = token(name + "_" + Integer.toUnsignedString(index))

    /**
     * A member written as digits gives the same token as the Int overload: of(n, "7") and of(n, 7)
     * return the same string.
     */
    @JvmStatic
    fun of(name: String, member: String): String = token(name + "_" + member)
}
