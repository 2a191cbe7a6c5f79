/*
 * Keeps one award Snapshot in LiveData and persists it as Gson JSON in PrefsStore under a single
 * key. refreshStatus reads the stored snapshot, creating and saving a disabled one on first use.
 * When the stored snapshot is from an earlier local day, it publishes a zeroed snapshot instead.
 * resetStatus replaces the snapshot with an enabled one and saves it.
 */
package app.chat.list.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ads.reward.dialog.PrefsStore
import app.ui.base.fragment.binding.BaseViewModel
import app.util.crypto.string.decoder.StringDecoder
import com.google.gson.Gson
import java.util.TimeZone
import kotlin.random.Random

class AwardStatusStore : BaseViewModel() {

    private val storageKey = StringDecoder.decryptString(byteArrayOf(),63)

    var status = MutableLiveData<Snapshot>()

    fun refreshStatus() {
        val store = PrefsStore
        val json = store.getString(storageKey)
        if (json.isNullOrEmpty()) {

            // nextInt(500, 700) returns 500 to 699, so count falls in 700 to 899. nextDouble gives
            // a score from 82.0 up to, but not including, 96.99.
            val snapshot = Snapshot(
                enabled = false,
                count = Random.nextInt(500,700)+200,
                timestamp = System.currentTimeMillis(),
                score = Random.nextDouble(82.0, 96.99)
            )
            status.setValue(snapshot)

            store.putString(storageKey, Gson().toJson(snapshot))
        }else{
            val snapshot = Gson().fromJson(json, Snapshot::class.java)

            // The zeroed snapshot is only published and never written back, so later refreshes
            // find the same expired entry and publish zeros again until resetStatus runs.
            if (isDayPassed(snapshot.timestamp)) {
                status.setValue(Snapshot(
                    enabled = false,
                    count = 0,
                    timestamp = 0,
                    score = 0.1
                ))
            } else {
                status.setValue(snapshot)
            }
        }
    }

    fun resetStatus() {
        val snapshot = Snapshot(
            enabled = true,
            count = Random.nextInt(500,700)+200,
            timestamp = System.currentTimeMillis(),
            score = Random.nextDouble(82.0, 96.99)
        )
        status.setValue(snapshot)

        val store = PrefsStore
        store.putString(storageKey, Gson().toJson(snapshot))
    }

     fun isDayPassed(timestamp: Long): Boolean {
        val now = System.currentTimeMillis()

        // 1. 计算 timestamp 之后第二天 00:00（本地时间）的毫秒数
        val tz = TimeZone.getDefault()
        // Subtracting the time already elapsed in the local day gives the next local midnight. For
        // example, with an 8-hour offset and a timestamp at 10:00 local time, the remainder is
        // 36,000,000 ms, so dayStart is the timestamp plus 50,400,000 ms, which is 14 hours later.
        val dayStart = timestamp + 24 * 60 * 60 * 1000 - (timestamp + tz.rawOffset) % (24 * 60 * 60 * 1000)

        Log.e(StringDecoder.decryptString(byteArrayOf(),98),StringDecoder.decryptString(byteArrayOf(),90)+dayStart)
        // 2. 判断当前时间是否大于等于第二天 00:00
        return now >= dayStart
    }
}
