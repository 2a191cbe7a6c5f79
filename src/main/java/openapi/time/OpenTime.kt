/*
 * Records one moment on three clocks and measures the time passed since it, trusting the server
 * clock first and the wall clock only while it keeps pace with elapsed realtime.
 */
package openapi.time

import android.os.SystemClock
import app.openapi.prefs.AppLogger
import kotlin.math.abs

class OpenTime {
    var serverTime: Long = 0L
    var localTime: Long = 0L
    var startTime: Long = 0L

    // Without a server time, valid only while wall clock and elapsed realtime still agree
    fun isValid(): Boolean {
        if (serverTime > 0L) return true
        val timeInterval = System.currentTimeMillis() - localTime
        val startInterval = SystemClock.elapsedRealtime() - startTime
        AppLogger.log("OpenTime","check: timeInterval:$timeInterval startInterval:$startInterval")
        return abs(timeInterval - startInterval) < 1000L
    }

    /**
     * E.g. serverTime 1,000,000 and a current server estimate of 1,060,000 give 60,000 ms; without
     * usable server time it returns 0 unless isValid holds.
     */
    fun getElapsedTime(): Long {
        val curTime = OpenTimeManager.instance.getCurrentServerTime()
        if (serverTime > 0L && curTime > serverTime) {
            return curTime - serverTime
        }
        return if (isValid()) System.currentTimeMillis() - localTime else 0L
    }

    override fun toString(): String {
        return "OpenTime(serverTime=$serverTime, localTime=$localTime, startTime=$startTime)"
    }
}
