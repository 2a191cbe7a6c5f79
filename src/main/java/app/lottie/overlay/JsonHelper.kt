/*
 * One shared Gson instance converts values to and from JSON.
 */
package app.lottie.overlay

import com.google.gson.Gson
import com.google.gson.JsonParseException

object JsonHelper {
    private val gson = Gson()

    fun toJson4(value: Any?): String = gson.toJson(value)

    /** Null for empty text or text that does not parse. */
    fun <T> fromJson4(json: String?, type: Class<T>): T? = try {
        if (json.isNullOrEmpty()) null else gson.fromJson(json, type)
    } catch (e: JsonParseException) {
        // Only JsonParseException is caught; other exceptions still reach the caller.
        null
    }
}
