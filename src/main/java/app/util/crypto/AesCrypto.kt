/*
 * Wraps the encodeAES and decodeAES string extensions as plain functions. decrypt and
 * decryptString make the same call.
 */
package app.util.crypto

import app.network.decodeAES
import app.network.encodeAES

/** The AES of the app's API payloads; see [app.network.encodeAES]. */
object AesCrypto {
    fun encrypt(text: String): String = text.encodeAES()

    fun decrypt(text: String): String = text.decodeAES()

    fun decryptString(text: String): String = text.decodeAES()
}
