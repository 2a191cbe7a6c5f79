// Stand-in for hidden-string decoders: they decode nothing and return tokens (rule in app.util.crypto2.HiddenStringToken).
package app.crypto.text.util

import app.util.crypto2.HiddenStringToken

/**
 * Hands its own name, the bytes and the index to HiddenStringToken.of unchanged, and returns the
 * token that call builds.
 */
fun decodeString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("decodeString", bytes, index)

fun decryptString(bytes: ByteArray, index: Int): String = HiddenStringToken.of("decryptString", bytes, index)

/**
 * Receiver form: only the Int goes along with the name, with no byte array.
 */
fun Int.decryptString(): String = HiddenStringToken.of("decryptString", this)
