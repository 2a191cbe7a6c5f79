/*
 * Stand-in support for the hidden-string decoders (StringDecoder, StringDecoder2, TextDecoder, StringCipher, ...
 * under many packages; each of them is a stand-in too). The project hides its own strings behind these decoders:
 * the stand-ins decode nothing and hold no hidden text. Each returns a token, by this one rule:
 *
 *   token = NAME, then each argument, joined by '_'
 *     NAME      the decoder's simple class name (for a top-level function, the function's name)
 *     int       as unsigned decimal
 *     ByteArray as its CRC-32 in 8 lowercase hex digits; an empty array adds nothing
 *   a member without arguments gives NAME '_' its member name.
 *
 *   StringDecoder2.decode(byteArrayOf(), 52)   -> "StringDecoder2_52"
 *   StringDecoder.decode(byteArrayOf(1, 2), 7) -> "StringDecoder_b6cc4292_7"
 *   StringTable.valueForHash97()               -> "StringTable_valueForHash97"
 *   2034542.decryptString()                    -> "decryptString_2034542"
 *
 * So the same call always gives the same token and calls with other arguments give other tokens. A token holds
 * only ASCII letters, digits and '_', so it may also stand as an XML android:tag.
 */
package app.util.crypto2

import java.util.zip.CRC32

object HiddenStringToken {
    @JvmStatic
    fun of(name: String, bytes: ByteArray): String {
        if (bytes.isEmpty()) return name
        val crc = CRC32().apply { update(bytes) }.value
        return name + "_" + String.format("%08x", crc)
    }

    @JvmStatic
    fun of(name: String, bytes: ByteArray, index: Int): String = of(name, bytes) + "_" + Integer.toUnsignedString(index)

    @JvmStatic
    fun of(name: String, index: Int): String = name + "_" + Integer.toUnsignedString(index)

    @JvmStatic
    fun of(name: String, member: String): String = name + "_" + member
}
