/*
 * Converts a failure into a single-entry string map that names the kind of error. The throwable's
 * type picks the entry, and HTTP and API-response errors also carry their numeric code.
 */
package app.config

import android.net.ParseException
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

object ErrorMapper {

    init {
        // Decoded once on load; the results are not used
        StringDecoder.decode(byteArrayOf(), 81)
        StringDecoder.decode(byteArrayOf(), 97)
        StringDecoder2.decode(byteArrayOf(), 93)
        StringDecoder.decode(byteArrayOf(), 102)
        StringDecoder2.decode(byteArrayOf(), 138)
        StringDecoder.decode(byteArrayOf(), 0)
        StringDecoder.decode(byteArrayOf(), 114)
    }

    // 解析错误消息
    fun mapError(throwable: Throwable): Map<String, String> {
        // Branches are checked in order, so a throwable takes the first case its type matches. Any
        // type not listed falls to the else entry.
        val result = when (throwable) {
            is HttpException -> {
                // The status code is stored as text, so 404 becomes "404".
                val code = throwable.code()
                mapOf(StringDecoder2.decode(byteArrayOf(), 185) to code.toString())
            }

            is JsonParseException -> mapOf(StringDecoder2.decode(byteArrayOf(), 3) to StringDecoder.decode(byteArrayOf(), 59))
            is JSONException -> mapOf(StringDecoder.decode(byteArrayOf(), 171) to StringDecoder2.decode(byteArrayOf(), 76))
            is ParseException -> mapOf(StringDecoder2.decode(byteArrayOf(), 198) to StringDecoder2.decode(byteArrayOf(), 29))
            is ConnectException -> mapOf(StringDecoder2.decode(byteArrayOf(), 71) to StringDecoder2.decode(byteArrayOf(), 22))
            is UnknownHostException -> mapOf(StringDecoder.decode(byteArrayOf(), 115) to StringDecoder2.decode(byteArrayOf(), 171))
            is ApiResponseException -> {
                // respCode is appended to a fixed prefix string, so the value is that prefix
                // followed by the code.
                val code = throwable.respCode
                mapOf(StringDecoder.decode(byteArrayOf(), 35) to StringDecoder.decode(byteArrayOf(), 121) + code)
            }
            else -> mapOf(StringDecoder2.decode(byteArrayOf(), 21) to StringDecoder.decode(byteArrayOf(), 155))
        }
        return result
    }

    /**
     * Wraps the given string as the value under one fixed key. An empty input is stored unchanged.
     */
    fun decodeParams(param: String): Map<String, String> {
        return mapOf(StringDecoder.decode(byteArrayOf(), 100) to param)
    }
}
