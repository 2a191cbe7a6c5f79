/*
 * Persists OpenTime values as pipe-separated text under a preference key and parses them back,
 * logging each step.
 */
package openapi.time

import app.openapi.prefs.AppLogger
import app.openapi.prefs.OpenApiPrefs

object OpenTimeStore {
    /**
     * Returns null when the stored text is empty, does not split into exactly three parts, or has
     * any part that is not a Long; e.g. "0|5000|200" gives serverTime 0, localTime 5000, startTime
     * 200.
     */
    fun loadOpenTime(key: String): OpenTime? {
        AppLogger.log("TimeHelper", "getOpenTime: key:$key")
        var openTime: OpenTime? = null
        val text = OpenApiPrefs.getString(key)
        AppLogger.log("TimeHelper", "getOpenTime: text:$text")
        if (text.isEmpty()) {
            AppLogger.log("TimeHelper", "getOpenTime error: text is null")
        } else {
            // A String delimiter splits literally, so the pipe is not treated as a regex.
            val split = text.split("|")
            if (split.size != 3) {
                AppLogger.log("TimeHelper", "getOpenTime error: split size[${split.size}] != 3")
            } else {
                val serverTime = split[0].toLongOrNull()
                val localTime = split[1].toLongOrNull()
                val startTime = split[2].toLongOrNull()
                if (serverTime == null || localTime == null || startTime == null) {
                    AppLogger.log("TimeHelper", "getOpenTime error: split data error")
                } else {
                    openTime = OpenTime()
                    openTime.serverTime = serverTime
                    openTime.localTime = localTime
                    openTime.startTime = startTime
                    AppLogger.log("TimeHelper", "getOpenTime: openTime:$openTime")
                }
            }
        }

        return openTime
    }

    // Stored as "serverTime|localTime|startTime"
    fun saveOpenTime(key: String, t: OpenTime): Boolean {
        AppLogger.log("TimeHelper", "saveOpenTime: key:$key t:$t")
        val text = "${t.serverTime}|${t.localTime}|${t.startTime}"
        // Overwrites any earlier value for the key and always returns true.
        OpenApiPrefs.putValue(key, text)
        return true
    }
}
