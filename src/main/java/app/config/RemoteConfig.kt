/*
 * Exposes the parameter map of the cached proxy config held by AppConfigManager's config store.
 * Its lookups fall back to an empty string or a caller default when there is no config, no params
 * or no usable value.
 */
package app.config

import app.config.model.AppConfigManager
import app.text.strings.StringDecoder

object RemoteConfig {
    @JvmStatic
    var configJson: String = StringDecoder.instance.decodeText218()

    fun getCurrentConfig(): ProxyConfig? = currentConfig

    val currentConfig: ProxyConfig?
        @JvmName("readCurrentConfig")
        get() = AppConfigManager.instance.getConfigStore()
            .getCachedConfig()
            ?.data


    @get:Synchronized
    val params: Map<String, String>?
        get() = currentConfig?.params

    fun getValue(key: String): String? = params?.get(key)

    fun getString(key: String): String {
        val value = params?.get(key)
        return value ?: ""
    }

    fun getInt(key: String, defaultValue: Int): Int {
        // Example: "12" gives 12, while a missing key, "" or "abc" gives defaultValue, because the
        // toInt failure is caught rather than thrown.
        val value = params?.get(key) ?: return defaultValue
        if (value.isEmpty()) return defaultValue
        return try {
            value.toInt()
        } catch (e: Exception) {
            defaultValue
        }
    }
}
