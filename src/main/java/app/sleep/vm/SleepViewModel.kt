/*
 * Tracks one sleep session at a time: a start tap appends an open entry to records and saves it,
 * and a stop tap closes or drops that entry and saves again. loadRecords runs asynchronously from
 * init and may restore an open session or close one left open too long. A self-rescheduling
 * coroutine refreshes elapsedText each minute, with the wall clock when idle or the elapsed time
 * when running. The loaded flag blocks every save until the read has finished, so writes depend on
 * loadRecords completing first.
 */
package app.sleep.vm

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.base.viewmodel.BaseViewModel
import app.kv.lite.KvEntity
import androidx.lifecycle.MutableLiveData
import app.logger.VLog
import app.network.session.formatDate
import app.sleep.model.SleepDataBase
import app.sleep.repo.SleepDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.delay

class SleepViewModel : BaseViewModel() {
    val running = MutableLiveData<Boolean>(false)
    val elapsedText = MutableLiveData<String>()
    /**
     * Zero means no open session; it holds the open entry's start time while running and is reset
     * to zero on stop.
     */
    var startTime: Long = 0L

    var records: SleepDataBase = SleepDataBase(ArrayList())

    // Stays false until the stored table has been read or found missing, so a failed read never
    // lets a save replace the stored history.
    private var loaded = false

    private val dbLazy: Lazy<SleepDataSource> = lazy { SleepDataSource() }
    private val db: SleepDataSource
        get() = dbLazy.value

    init {
        loadRecords()
        startTimer()
    }

    fun onStartClick(view: View) {
        if (view is AppCompatButton && running.value == false) {
            // The guard keeps a second open entry from being appended when a start time is already
            // held.
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
                records.items.add(SleepDataBase.SleepEntity(startTime, null))
                // If loadRecords has not finished yet, saveRecords returns without writing.
                saveRecords()
            }
            running.value = true
            updateClock()
        }
    }

    fun onStopClick(view: View) {
        if (view is AppCompatButton && running.value == true) {
            running.value = false
            // The last entry is the session added by onStartClick or restored by loadRecords.
            val sleep = records.items[records.items.size - 1].startTime
            val wake = records.items[records.items.size - 1].endTime
            if (sleep != null && wake == null) {
                // Sessions of three minutes or less are discarded
                if (System.currentTimeMillis() - sleep > 3 * 60 * 1000) {
                    records.items[records.items.size - 1].endTime = System.currentTimeMillis()
                } else {
                    records.items.removeAt(records.items.size - 1)
                }
                saveRecords()
            }
            startTime = 0L
            updateClock()
        }
    }

    fun updateClock() {
        if (running.value == false) {
            elapsedText.value = formatDate(System.currentTimeMillis(), "HH:mm")
        } else {
            updateElapsed()
        }
    }

    fun updateElapsed() {
        // For a delta of 5,430,000 ms, hours is 1, the 1,830,000 ms left gives 30 minutes, so the
        // text is 1时30分.
        val delta = System.currentTimeMillis() - startTime
        val hours = delta / 1000L / 60L / 60L
        val minutes = delta - hours * 60L * 60L * 1000L
        val minuteTotal = minutes / 1000L / 60L
        elapsedText.value = "${hours}时${minuteTotal}分"
    }

    fun startTimer() {
        // Each pass refreshes the text, suspends for 60,000 ms, then calls startTimer again to
        // schedule the next pass, so the display can lag by up to a minute.
        launch {
            updateClock()
            delay(60_000L)
            startTimer()
        }
    }

    fun loadRecords() {
        postResult(db.getTable().observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            loaded = true
            if (result != null) {
                records = result
                val lastItem = records.items.isNotEmpty()
                if (lastItem) {
                    val last = records.items[records.items.size - 1]
                    val sleep = last.startTime ?: 0L
                    val wake = last.endTime
                    // An entry is open when it has a start time but no end time.
                    val pending = wake == null && last.startTime != null
                    if (pending) {
                        startTime = sleep
                        running.value = true
                        // A session left open for more than a day is closed after one day
                        if (System.currentTimeMillis() - sleep > 24 * 60 * 60 * 1000L) {
                            last.endTime = sleep + 24 * 60 * 60 * 1000L
                            startTime = 0L
                            running.value = false
                            saveRecords()
                            // Leaves the callback here because the entry has just been closed and
                            // saved.
                            return@subscribe
                        }
                    }
                    // Recomputed for any last entry, so a closed last entry leaves running false.
                    running.value = last.startTime != null && last.endTime == null
                }
            }
        }, {
            // JsonCache gives null for a key with nothing stored, which Rx reports as a
            // NullPointerException: there is no history to keep then, so saving may start.
            loaded = it is NullPointerException
            SleepErrorConsumer.accept(it)
        }))
    }

    fun saveRecords() {
        if (!loaded) return
        // The safe call means a null from saveDataBase subscribes nothing.
        postResult(db.saveDataBase(records)?.subscribe(SaveSuccessConsumer, SaveFailureConsumer))
    }

    object SleepErrorConsumer : Consumer<Throwable> {
        override fun accept(value: Throwable) {
            logger.error("load sleep db fail!")
        }
    }

    object SaveSuccessConsumer : Consumer<KvEntity> {
        override fun accept(value: KvEntity) {
            logger.info("save sleep db suc!")
        }
    }

    object SaveFailureConsumer : Consumer<Throwable> {
        override fun accept(value: Throwable) {
            logger.error("save sleep db fail!")
        }
    }

    companion object {
        /**
         * A getter, so VLog.scoped is called on every access rather than once.
         */
        private val logger: VLog.TagLogger
            get() = VLog.scoped("sleep:vm")
    }
}
