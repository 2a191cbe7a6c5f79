/*
 * Turns the repository's page list into a flat list of Label rows for display. Each observePages
 * emission, received on the main thread, replaces the held list and rebuilds every row. Each day
 * gives a type 0 header with its formatted date, one type 1 row per entry and a type 2 closing
 * row.
 */
package app.history.ui

import java.text.SimpleDateFormat
import app.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.model3.Label
import app.model3.PageList
import app.repository.PageRepository
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class HistoryViewModel : BaseViewModel() {

    private val modelLazy: kotlin.Lazy<PageRepository> = lazy { PageRepository() }
    private val store: PageRepository 
        get() = modelLazy.value
    
    private var history: PageList = PageList(arrayListOf())
    
    val historyStream = MutableLiveData<ArrayList<Label>>()

    init {
        subscribeToStore()
    }

    private fun subscribeToStore() {
        postResult(
            store.observePages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { h ->
                        h?.let {
                            history = it
                            buildDayList()
                        }
                    },
                    { _ ->  }
                )
        )
    }

    private fun buildDayList() {
        val dataArray = arrayListOf<Label>()
        
        val sdfDate = SimpleDateFormat(StringDecoder.decryptString(byteArrayOf(), 133))
        val sdfCount = SimpleDateFormat(StringDecoder.decryptString(byteArrayOf(), 225))

        for (day in history.pages) {
            // For example, a day with two entries gives four labels with types 0, 1, 1, 2.
            dataArray.add(Label(0, "", sdfDate.format(day.pageId)))
            
            for ((idx, entry) in day.entries.withIndex()) {
                // The counter is one-based and restarts at 1 for each day.
                val countText = (idx + 1).toString() + StringDecoder2.decryptString(byteArrayOf(), 18)
                val timeText = sdfCount.format(entry.timestamp)
                dataArray.add(Label(1, countText, timeText))
            }
            
            dataArray.add(Label(2, "", ""))
        }
        
        historyStream.postValue(dataArray)
    }
}
