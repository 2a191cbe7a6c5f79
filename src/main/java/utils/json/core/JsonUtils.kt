/*
 * Parses JSON strings with one shared Gson instance.
 */
package utils.json.core

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * JSON reading for the city store, through Gson.
 */
object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * getParameterized builds List<clazz>, so elements become clazz objects instead of Gson's
     * default maps.
     */
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)
}
