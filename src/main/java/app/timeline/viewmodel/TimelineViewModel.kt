/*
 * Fetches a RangeList from RangeApi and turns each span into display Items for an observer.
 * Construction triggers loadModel, whose result is observed on the Android main thread and stored
 * in entries before buildEntries runs. buildEntries rebuilds the whole list from entries and posts
 * it to entriesRelay, exposed by getEntriesRelay. Fetch errors go to IgnoringErrorConsumer, so a
 * failed load leaves the previous entries and relay value unchanged.
 */
package app.timeline.viewmodel

import app.base.viewmodel.BaseViewModel
import app.network.session.formatDate
import app.range.api.RangeApi
import app.range.model.Item
import app.range.model.RangeList
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.ArrayList
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.MutableLiveData

class TimelineViewModel: BaseViewModel() {
    private val modelLazy = lazy {RangeApi()}
    private var entries = RangeList(arrayListOf())
    private val entriesRelay: MutableLiveData<ArrayList<Item>> = MutableLiveData()

    init {
        loadModel()
    }

    fun loadModel() {
        postResult(getModel().rangeService().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<RangeList> {
                // A null result is skipped, keeping the previously loaded entries.
                if (it != null) {
                    entries = it
                    buildEntries()
                }
            }, IgnoringErrorConsumer))
    }

    private fun buildEntries() {
        val resultEntries = ArrayList<Item>()
        // Each span adds five Items: a type 0 header with the start date, three type 1 rows for
        // start, end and duration, then a type 2 Item with empty strings.
        for (span in entries.items) {
            resultEntries.add(Item(0, "", formatDate(span.start, StringDecoder.decryptString(byteArrayOf(), 140))))

            resultEntries.add(Item(1, StringDecoder.decryptString(byteArrayOf(), 213), formatDate(span.start, StringDecoder2.decryptString(byteArrayOf(), 161))))
            resultEntries.add(Item(1, StringDecoder2.decryptString(byteArrayOf(), 73), formatDate(span.end, StringDecoder.decryptString(byteArrayOf(), 64))))
            resultEntries.add(Item(1, StringDecoder2.decryptString(byteArrayOf(), 145), formatDuration(span.start, span.end)))

            resultEntries.add(Item(2, "", ""))
        }
        entriesRelay.postValue(resultEntries)
    }

    // Splits the millisecond span between start and end into whole hours and remaining minutes.
    fun formatDuration(start: Long?, end: Long?): String {
        if (start == null || end == null) {
            return ""
        }
        val duration: Long = end - start
        val seconds = (duration / 1000)
        val hours = (seconds / 60 / 60)
        // Minutes come from the remainder after whole hours, so 5,400,000 ms gives hours 1 and
        // minutes 30, returned as "1小时30分钟".
        val minutes = (duration - (hours * 60 * 60 * 1000)) / 1000 / 60
        return (hours.toString() + "小时" + minutes + "分钟")
    }

    fun getEntriesRelay() = entriesRelay

    fun getModel(): RangeApi {
        return modelLazy.value
    }
}
