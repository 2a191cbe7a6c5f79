/*
 * Gets network time by reading the Date header from a randomly chosen site in a fixed list, and
 * caches the last successful reading together with the local clocks at that moment, both in memory
 * and through OpenTimeStore. OpenTimeManager reads this cache to estimate the current server time.
 */
package openapi.time

import android.os.SystemClock
import app.openapi.prefs.AppLogger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ServerTime {
    val serverUrls = arrayListOf(
        "http://www.ntsc.ac.cn",
        "https://www.baidu.com/",
        "https://www.zhihu.com/",
        "https://www.taobao.com/",
        "https://m.pinduoduo.com/",
        "https://www.bilibili.com/",
        "https://www.qq.com/",
        "https://www.toutiao.com/",
        "https://www.jianshu.com/"
    )

    // Reads the server time from the Date header of a random public site
    @Throws(IOException::class)
    fun requestServerTime(): Long {
        val url = randomServerUrl()
        AppLogger.log("ServerTimeImpl", "requestServerTime: url:" + url)
        val conn = URL(url).openConnection()
        if (conn is HttpURLConnection) conn.requestMethod = "GET"
        conn.readTimeout = 3000
        conn.connectTimeout = 3000
        conn.connect()
        // URLConnection.date is the Date header in milliseconds since the epoch, or 0 when the
        // header is missing.
        return conn.date
    }

    fun randomServerUrl(): String {
        return serverUrls.random()
    }

    private var cachedTime: OpenTime? = null
    fun getCachedTime(): OpenTime? {
        // Reloads from storage while nothing is held in memory.
        if (cachedTime == null) {
            cachedTime = OpenTimeStore.loadOpenTime(OpenTimeManager.KEY_LAST_SERVER_AT)
        }
        return cachedTime
    }

    fun saveCachedTime(oo: OpenTime?) {
        if (oo == null) return

        cachedTime = oo
        OpenTimeStore.saveOpenTime(OpenTimeManager.KEY_LAST_SERVER_AT, oo)
    }

    suspend fun fetchServerTime(): Long {
        var time: Long
        // Any failure, including a 3-second connect or read timeout, yields 0 and leaves the cache
        // unchanged.
        try {
            time = requestServerTime()
            val oo = OpenTime()
            oo.serverTime = time
            oo.localTime = System.currentTimeMillis()
            oo.startTime = SystemClock.elapsedRealtime()
            saveCachedTime(oo)
        } catch (e: Exception) {
            e.printStackTrace()
            time = 0L
        }
        return time
    }


}
