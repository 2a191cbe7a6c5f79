/*
 * encrypt and decrypt take raw key and IV bytes from their caller, while d derives both from
 * secretKey. Each call builds a new Cipher, so no cipher state is shared between calls or threads.
 */
package app.config

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5 of the API payloads, Base64-wrapped. The app's key is not in the sources: the key
 * is the setting `app.aes.key` (16 characters), shared with the server the app talks to.
 */
object AESUtil {
    val secretKey: String
        get() = System.getProperty("app.aes.key", "run-local-key-16")

    fun encrypt(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data)

    fun decrypt(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray =
        cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(data)

    /** Decrypts a Base64 text with the key, which is also the IV. */
    fun d(text: String): String {
        // AES needs 16, 24 or 32 key bytes; the 16-character ASCII default gives 16, i.e. AES-128.
        val key = secretKey.toByteArray(Charsets.UTF_8)
        // Base64.decode throws IllegalArgumentException on malformed text.
        return String(decrypt(Base64.decode(text, Base64.DEFAULT), key, key), Charsets.UTF_8)
    }

    /**
     * PKCS5 padding rounds every plaintext up to whole 16-byte blocks: 20 bytes encrypt to 32, and
     * 16 bytes to 32.
     */
    private fun cipher(mode: Int, key: ByteArray, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            // CBC takes a 16-byte IV; init throws for another IV length or an invalid key size.
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }
}
