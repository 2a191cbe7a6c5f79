/*
 * Reads the stored sleep table once on creation and turns each record into five display rows for a
 * history list, published through recordsLiveData. loadRecords replaces records only with a
 * non-null result and then calls buildRows, which rebuilds the whole list from records each time.
 */
package app.sleep.vm

import app.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.network.session.formatDate
import app.sleep.model.SleepDataBase
import app.sleep.model.SleepHistoryEntity
import app.sleep.repo.SleepDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class SleepHistoryViewModel : BaseViewModel() {
    private val dbLazy: Lazy<SleepDataSource> = lazy { SleepDataSource() }
    private val db: SleepDataSource
        get() = dbLazy.value

    var records: SleepDataBase = SleepDataBase(ArrayList())
    val recordsLiveData = MutableLiveData<ArrayList<SleepHistoryEntity>>()

    init {
        loadRecords()
    }

    fun loadRecords() {
        // observeOn moves the callback to the main thread, which buildRows needs because it sets
        // LiveData.value directly; a failed read goes to HistoryErrorConsumer and leaves records
        // and the rows as they were.
        postResult(db.getTable().observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            if (result != null) {
                records = result
                buildRows()
            }
        }, HistoryErrorConsumer))
    }

    fun buildRows() {
        val list = ArrayList<SleepHistoryEntity>()
        for (item in records.items) {
            list.add(SleepHistoryEntity(0, "", formatDate(item.startTime, "M月dd日")))
            list.add(SleepHistoryEntity(1, "睡眠时间", formatDate(item.startTime, "yyyy-MM-dd HH:mm")))
            list.add(SleepHistoryEntity(1, "起床时间", formatDate(item.endTime, "yyyy-MM-dd HH:mm")))
            list.add(SleepHistoryEntity(1, "睡眠时长", formatDuration(item.startTime, item.endTime)))
            list.add(SleepHistoryEntity(2, "", ""))
        }
        recordsLiveData.value = list
    }

    fun formatDuration(startTime: Long?, endTime: Long?): String {
        // A missing end time, as for a session still open, gives an empty string.
        if (startTime == null || endTime == null) return ""
        val delta = endTime - startTime
        // For a 9,000,000 ms span, hours is 2, the 1,800,000 ms left gives 30 minutes, so the
        // result is 2时30分.
        val hours = delta / 1000L / 60L / 60L
        val minutes = delta - hours * 60L * 60L * 1000L
        val minuteTotal = minutes / 1000L / 60L
        return "${hours}时${minuteTotal}分"
    }

    object HistoryErrorConsumer : Consumer<Throwable> {
        override fun accept(value: Throwable) {
        }
    }
}
