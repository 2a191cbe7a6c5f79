/*
 * Wraps Gson conversion so that a parse or serialization failure prints a stack trace and returns
 * null instead of throwing.
 */
package app.storage

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {
    val instance: JsonUtil
        get() = this

    fun <T> fromJson(json: String, type: Type): T? = fromJson3(json, type)

    /**
     * Builds a new Gson on every call, so calls share no Gson state.
     */
    fun <T> fromJson3(json: String, tClass: Type): T? {
        return try {
            Gson().fromJson(json, tClass)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun toJson3(data: Any): String? {
        return try {
            Gson().toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
