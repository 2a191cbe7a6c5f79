/*
 * Tracks sleep sessions as a list of start and end spans that is loaded once from RangeApi and
 * written back after each change. The init block subscribes to the stored records and starts a
 * loop that refreshes timerText every minute. Starting appends an open span and saves it, while
 * stopping either closes the last span or drops it when it lasted three minutes or less. Saves do
 * nothing until the first read has settled, so every write depends on observeRecords finishing.
 * runningState and startTime together mirror whether the last span is still open.
 */
package app.timeline.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.kv.lite.KvEntity
import app.logger.Logger
import app.network.session.formatDate
import app.range.api.RangeApi
import app.range.model.RangeList
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecryptor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.delay

class SleepViewModel : BaseViewModel() {

    val repository: RangeApi by lazy { RangeApi() }
    /**
     * Zero means no session is open, and onStartClick appends a new span only while it is zero.
     */
    var startTime = 0L
    val timerText = MutableLiveData<String>()
    /**
     * Replaced whole by the loaded list; spans are then edited in place and the entire list is
     * passed to fetchRange.
     */
    private var records: RangeList = RangeList(arrayListOf())
    var runningState = MutableLiveData<Boolean>(false)

    // Stays false until the stored records have been read or found missing, so a failed read
    // never lets a save replace the stored history.
    @Volatile private var loaded = false

    init {
        observeRecords()
        startTimer()
    }

    companion object {
        private fun getLogger(): Logger.TagLogger = Logger.getTaggedLogger(StringDecryptor.decode(byteArrayOf(), 38))
    }

    private object SleepStateObserver : Consumer<KvEntity> {
        override fun accept(entity: KvEntity) {
            getLogger().info(StringDecoder.decode(byteArrayOf(), 58))
        }
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            getLogger().error(StringDecoder.decode(byteArrayOf(), 108))
        }
    }

    private fun persistRecords() {
        // Writes attempted before the first read settles are dropped, not queued.
        if (!loaded) return
        postResult(
            repository.fetchRange(records)?.subscribe(
                SleepStateObserver,
                ErrorLogger
            )
        )
    }

    fun onStopClick(it: View) {
        if (it !is AppCompatButton) return
        if (runningState.value == true) {
            runningState.value = false
            // The running session is taken to be the last span in the list.
            val last = records.items[records.items.size - 1]
            val startTimeLong = last.start
            val endTimeLong = last.end
            if (startTimeLong != null && endTimeLong == null) {
                val diff = (System.currentTimeMillis() - startTimeLong)
                // 3 * 60 * 1000 is 180000 ms, so a 2-minute session (120000 ms) is removed, while
                // a 4-minute one is closed at the current time.
                if (diff > 3 * 60 * 1000) { // 3min
                    records.items[records.items.size - 1].end = System.currentTimeMillis()
                } else {
                    records.items.removeAt(records.items.size - 1)
                }
                persistRecords()
            }

            startTime = 0L
            refreshTimerText()
        }
    }

    fun onStartClick(it: View) {
        if (it !is AppCompatButton) return
        if (runningState.value == false) {
            // A nonzero startTime means a span is already open, so only the running flag is set
            // and no second span is added.
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
                records.items.add(RangeList.Span((startTime), null))
                persistRecords()
            }
            runningState.value = true
            refreshTimerText()
        }
    }

    fun refreshTimerText() {
        if (runningState.value == false) {
            // When idle, the label shows the current time formatted with the decoded pattern
            // instead of an elapsed duration.
            timerText.value = formatDate(System.currentTimeMillis(), StringDecoder.decode(byteArrayOf(), 126))
        } else {
            updateElapsedText()
        }
    }

    // Elapsed time since the start as whole hours followed by the remaining minutes
    fun updateElapsedText() {
        // For example, 5430000 ms gives 5430 s and 1 hour, and (5430000 - 3600000) / 1000 / 60
        // gives 30 minutes, shown as 1小时30分钟.
        val elapsedMinute = (System.currentTimeMillis() - startTime).let {
            val totalSeconds = it / 1000
            val hours = totalSeconds / 60 / 60
            val minutes = (it - hours * 60 * 60 * 1000) / 1000 / 60
            Pair(hours, minutes)
        }

        timerText.value = "${elapsedMinute.first}小时${elapsedMinute.second}分钟"
    }

    private fun startTimer() {
        // Each run refreshes the label, waits 60 s, then launches itself again, so the label
        // changes at most once a minute.
        launch {
            refreshTimerText()
            delay(60000L)
            startTimer()
        }
    }

    fun observeRecords() {
        postResult(
            repository.rangeService()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rangeList ->
                        loaded = true
                        if (rangeList != null) {
                            this.records = rangeList
                            if (records.items.isNotEmpty()) {
                                val last = records.items[records.items.size - 1]
                                val longStartTime = last.start ?: 0
                                // An open last span restores both the running flag and the start
                                // time the elapsed label counts from.
                                if (last.end == null && last.start != null) {
                                    this@SleepViewModel.startTime = longStartTime
                                    runningState.value = true

                                    // 24 * 60 * 60 * 1000 is 86400000 ms; a span left open longer
                                    // is closed at exactly start + 86400000, and that change is
                                    // saved.
                                    if ((System.currentTimeMillis() - longStartTime) > 24 * 60 * 60 * 1000) //24h
                                    {
                                        last.end = (longStartTime + 24 * 60 * 60 * 1000)
                                        this@SleepViewModel.startTime = 0
                                        runningState.value = false
                                        persistRecords()
                                        return@subscribe
                                    }
                                }
                                // Reached when the last span is closed, or open and under 24
                                // hours, so the flag matches whether it is still open.
                                runningState.value = (last.start != null && last.end == null)
                            }
                        }
                    },
                    // JsonCache gives null for a key with nothing stored, which Rx reports as a
                    // NullPointerException: there is no history to keep then.
                    { loaded = it is NullPointerException }
                )
        )
    }
}
