/*
 * Reads typed settings from RemoteConfig.params by key and falls back to the caller's default
 * whenever a value is missing or unparseable. Every getter goes through getString, so an absent
 * map, an absent key and an empty value all behave the same.
 */
package app.config

import app.core.keys.ConfigKeys
import app.json.reflect.TypeCapture
import app.storage.JsonUtil
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

object ConfigReader {
    /**
     * A missing map or key yields "", which each numeric parser rejects, so its default is used.
     */
    fun getString(key: String): String = RemoteConfig.params?.get(key) ?: ""

    fun getInt(key: String, defaultValue: Int): Int = getString(key).toIntOrNull() ?: defaultValue

    fun getLong(str: String, defValue: Long): Long = getString(str)?.toLongOrNull() ?: defValue

    fun getFloat(key: String, default: Float): Float =
        getString(key).toFloatOrNull() ?: default

    fun getStringList(): List<String>? = parseStringList(StringDecoder.decode(byteArrayOf(), 204))

    /**
     * Returns null for an empty value; otherwise the text is parsed as a JSON list of strings
     * using the captured generic type.
     */
    fun parseStringList(key: String): List<String>? {
        val data = getString(key)
        if (data.isEmpty()) {
            return null
        }
        val listType = object : TypeCapture<List<String>>() {}.type
        return JsonUtil.fromJson<List<String>>(data, listType)
    }

    fun isEnabled(): Boolean = getBoolean(ConfigKeys.getEnabledKey(), true)
    /**
     * Booleans are stored as integers. Any nonzero value is true, so "2" gives true and "0" gives
     * false. Non-numeric text such as "true" falls back to the default.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getInt(key, if (defaultValue)1 else 0) != 0


    fun getLongFallbackAlt(defValue: Long): Long = getLong(StringDecoder.decode(byteArrayOf(), 122), defValue)
    fun getLongDefault(defValue: Long): Long = getLong(StringDecoder.decode(byteArrayOf(), 154), defValue)
    fun getLongDefaultAlt(defValue: Long): Long = getLong(StringDecoder2.decode(byteArrayOf(), 97), defValue)
    fun getLongFallback(defValue: Long): Long = getLong(StringDecoder2.decode(byteArrayOf(), 213), defValue)

    fun getFloatDefault(default: Float = 1f): Float =
        getFloat(StringDecoder.decode(byteArrayOf(), 194), default)

}
