/*
 * Reads string values from the app manifest's meta-data and caches each value found, so repeated
 * lookups of a key skip PackageManager; getMetaDataOrDefault delegates to readMetaData.
 */
package app.device.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 清单文件元数据读取器。
 */
internal object ManifestMetaData {

    // 元数据缓存表
    private val cache = HashMap<String, String>(8)

    /**
     * 获取元数据，若不存在则返回默认值。
     */
    fun getMetaDataOrDefault(context: Context, key: String, defaultValue: String) =
        readMetaData(context, key, defaultValue) ?: defaultValue


    /**
     * 从缓存中读取元数据。
     */
    private fun getCached(key: String?): String? = cache[key]

    /**
     * 从 [context] 中读取 [key] 为键名的元数据。
     */
    fun readMetaData(context: Context, key: String, defaultValue: String?): String? {
        getCached(key)?.let {
            return it
        }
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Non-string entries are stored as their toString() form. A missing key returns
            // defaultValue uncached, so it is queried again next time.
            return applicationInfo.metaData?.get(key)?.toString()?.also {
                cache[key] = it
            } ?: defaultValue
        } catch (e: Exception) {
            // Any failure, including a missing package, falls through to defaultValue.
            e.printStackTrace()
        }
        return defaultValue
    }
}
