/*
 * Keeps two persisted milestones, the first start and the first activation, each as an OpenTime,
 * and estimates the current server time from the last cached server response plus elapsed
 * realtime. init and onActive create a milestone only when none is stored, while the getters
 * reload or recreate a stored record once it no longer passes isValid. syncServerTime fetches a
 * fresh server time and fills in the server time of milestones saved before one was known, writing
 * them back through OpenTimeStore.
 */
package openapi.time

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import com.dn.vi.openapi.time.work.ServerTimeWorker

class OpenTimeManager {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so all callers share one manager.
         */
        val instanceLazy = lazy { OpenTimeManager() }
        val instance: OpenTimeManager get() = instanceLazy.value
        val sharedInstance get() = instance

        const val KEY_LAST_SERVER_AT = "key_last_server_at"
        const val KEY_FIRST_START_AT = "key_first_start_at"
        const val KEY_FIRST_ACTIVE_AT = "key_first_active_at"

        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context
    }

    private val serverTimeLazy = lazy { ServerTime() }
    val serverTime: ServerTime get() = serverTimeLazy.value
    private var enabled = false
    val isEnabled: Boolean get() = enabled
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    // Estimated current server time from the last cached server response, or 0 if unknown
    fun getCurrentServerTime(): Long {
        var result = 0L
        val ca = serverTime.getCachedTime()
        if (null != ca && ca.isValid()) {
            val curTime = SystemClock.elapsedRealtime()
            // E.g. a cached serverTime of 5,000,000 with startTime 200,000 and elapsed realtime
            // now at 260,000 yields 5,060,000.
            result = ca.serverTime + curTime - ca.startTime
        }
        return result
    }

    private var firstStartTime: OpenTime? = null
    fun getFirstStartTime(): OpenTime? {
        // An in-memory record is reused only while valid; otherwise the stored one is loaded, an
        // invalid stored one is replaced by a fresh record and persisted, and null is returned
        // when nothing parseable is stored.
        if (firstStartTime == null || !firstStartTime!!.isValid()) {
            var t = OpenTimeStore.loadOpenTime(KEY_FIRST_START_AT)
            if (t != null && !t.isValid()) {
                t = newOpenTime()
                OpenTimeStore.saveOpenTime(KEY_FIRST_START_AT, t)
            }
            firstStartTime = t
        }
        return firstStartTime
    }

    fun newOpenTime(): OpenTime {
        val oo = OpenTime()
        oo.serverTime = getCurrentServerTime()
        oo.localTime = System.currentTimeMillis()
        oo.startTime = SystemClock.elapsedRealtime()
        return oo
    }

    fun saveFirstStartTime(oo: OpenTime?) {
        if (oo == null) return

        // Only the first record is kept; later calls do nothing once one is held in memory.
        if (firstStartTime != null) return

        firstStartTime = oo
        OpenTimeStore.saveOpenTime(KEY_FIRST_START_AT, oo)
    }

    // Back-fills the server time of stored records that were created without one
    suspend fun syncServerTime(): Long {
        val time = serverTime.fetchServerTime()
        if (time > 0L) {
            var oo = this.getFirstStartTime()
            if (oo != null && oo.serverTime <= 0L) {
                // Shifts the fetched time back by the realtime passed since the record was made,
                // e.g. time 10,000,000, elapsed realtime now 500,000 and startTime 300,000 give
                // 9,800,000.
                oo.serverTime = time - (SystemClock.elapsedRealtime() - oo.startTime)
                OpenTimeStore.saveOpenTime(KEY_FIRST_START_AT, oo)
            }

            oo = this.getFirstActiveTime()
            if (oo != null && oo.serverTime <= 0L) {
                oo.serverTime = time - (SystemClock.elapsedRealtime() - oo.startTime)
                OpenTimeStore.saveOpenTime(KEY_FIRST_ACTIVE_AT, oo)
            }
        }
        return time
    }

    private var firstActiveTime: OpenTime? = null
    /**
     * Zero when no first-activation record exists.
     */
    val activeElapsed: Long get() = getFirstActiveTime()?.getElapsedTime() ?: 0

    fun getFirstActiveTime(): OpenTime? {
        if (firstActiveTime == null || !firstActiveTime!!.isValid()) {
            var t = OpenTimeStore.loadOpenTime(KEY_FIRST_ACTIVE_AT)
            if (t != null && !t.isValid()) {
                t = newOpenTime()
                OpenTimeStore.saveOpenTime(KEY_FIRST_ACTIVE_AT, t)
            }
            firstActiveTime = t
        }
        return firstActiveTime
    }

    fun saveFirstActiveTime(oo: OpenTime?) {
        if (oo == null) return

        if (firstActiveTime != null) return

        firstActiveTime = oo
        OpenTimeStore.saveOpenTime(KEY_FIRST_ACTIVE_AT, oo)
    }

    fun onActive() {
        if (getFirstActiveTime() == null) {
            saveFirstActiveTime(newOpenTime())
        }

        ServerTimeWorker.start(0)
    }

    fun init(context: Context) {
        CONTEXT = context
        if (getFirstStartTime() == null) {
            saveFirstStartTime(newOpenTime())
        }
    }

}
