/*
 * Rewrites each HTTP response body. The body text is parsed as JSON, and when it carries a marker
 * field, that field's encrypted string is AES-decrypted and put back into the object as a JSON
 * array or object. Any failure keeps the original body text and is broadcast through
 * EventDispatcher, throttled by lastErrorReportTime. The rebuilt response keeps the original media
 * type.
 */
package app.config.intercept

import app.clock.util.EventDispatcher
import app.util.crypto.AesCrypto
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidParameterSpecException
import java.util.concurrent.TimeUnit
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DecryptingInterceptor : Interceptor {

    @JvmField
    var lastErrorReportTime: Long = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val chainRequest = chain.request()
        val response = chain.proceed(chainRequest)
        val body = response.body
        val mediaType = body?.contentType()

        // A response body can be read only once, so it is consumed here and a new body is built
        // from the string; a null body becomes empty text.
        val bodyString = body?.string() ?: ""

        var responseText = bodyString
        try {
            // A body that is not JSON, including empty text, makes decrypt throw, so responseText
            // keeps the raw body.
            responseText = decrypt(bodyString)
        } catch (ex: Exception) {
            ex.printStackTrace()
            reportError(ex)
        }

        return response.newBuilder()
            .body(responseText.toResponseBody(mediaType))
            .build()
    }

    /**
     * 上报错误类型，五秒内最多一次。
     */
    fun reportError(exception: Exception) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: an error 3000 ms after the last report is dropped, while one 5000 ms or more
        // after it is broadcast and resets the timer.
        if (currentTimeMillis - lastErrorReportTime < TimeUnit.SECONDS.toMillis(5)) return
        lastErrorReportTime = currentTimeMillis

        val simpleName = exception.javaClass.simpleName

        EventDispatcher.broadcast(
            app.text.strings.StringDecoder.instance.decodeText213(), mapOf(
                StringDecoder2.decode(byteArrayOf(), 111) to StringDecoder2.decode(byteArrayOf(), 216),
                StringDecoder2.decode(byteArrayOf(), 107) to simpleName
            )
        )
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidParameterSpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    fun decrypt(source: String): String {
        val jsonObject = JSONObject(source)
        var result = source
        // The body is rewritten only when the marker key is present and its string is non-empty;
        // otherwise source is returned unchanged.
        if (jsonObject.has(StringDecoder.decode(byteArrayOf(), 220))) {
            val encryptedResponse = jsonObject.getString(StringDecoder2.decode(byteArrayOf(), 162))
            if (encryptedResponse.isNotEmpty()) {
                val responseText = AesCrypto.decryptString(encryptedResponse)
                // Decrypted text containing the decoded substring is parsed as a JSONArray,
                // otherwise as a JSONObject; a failed parse throws to intercept.
                if (responseText.contains(StringDecoder2.decode(byteArrayOf(), 202))) {
                    jsonObject.put(StringDecoder2.decode(byteArrayOf(), 55), JSONArray(responseText))
                } else {
                    jsonObject.put(StringDecoder2.decode(byteArrayOf(), 174), JSONObject(responseText))
                }
                result = jsonObject.toString()
            }
        }
        return result
    }
}
