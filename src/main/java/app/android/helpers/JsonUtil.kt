/*
 * Wraps Gson parsing and serialization so that exceptions are printed and turned into null results
 * instead of being thrown. Each call builds a new Gson instance.
 */
package app.android.helpers

import com.google.gson.Gson

object JsonUtil {
    fun <T> fromJson2(json: String, clazz: Class<T>): T? =
        try {
            Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    fun <T> fromJson(json: String, clazz: Class<T>): T? = fromJson2(json, clazz)

    fun toJson(obj: Any): String? = toJson2(obj)

    fun toJson2(obj: Any): String? =
        try {
            Gson().toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
