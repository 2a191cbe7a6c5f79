/*
 * Extension functions that turn request text into encrypted Base64 and hand response text to
 * AESUtil for decoding. encodeAES encrypts the UTF-8 bytes with the shared key, then
 * Base64-encodes them with Base64.DEFAULT, which wraps long output with line breaks.
 */
package app.network

import android.util.Base64
import app.config.AESUtil
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidParameterSpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Read once when this file's top-level properties initialize, so every later call uses this same
 * key.
 */
private val KEY = AESUtil.secretKey

/**
 * Lists checked exceptions so Java callers must handle them; Kotlin callers are not forced to.
 */
@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    InvalidParameterSpecException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun String.decodeAES(): String {
    return AESUtil.d(this)
}

fun String.encodeAES(): String {
    val key = KEY
    val keyBytes = key.toByteArray(Charsets.UTF_8)
    val textBytes = this.toByteArray(Charsets.UTF_8)

    // The key bytes also serve as the IV.
    val encryptedBytes = AESUtil.encrypt(textBytes, keyBytes, keyBytes)

    return String(Base64.encode(encryptedBytes, Base64.DEFAULT), StandardCharsets.UTF_8)
}

/** The encrypted form of a request's JSON, sent as the "value" parameter. */
fun encrypt(text: String): String = text.encodeAES()
