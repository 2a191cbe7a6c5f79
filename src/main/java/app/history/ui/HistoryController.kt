/*
 * Tracks the visits made on the current calendar day. It loads a page list from the repository,
 * keeps it in memory and exposes today's entries through LiveData. recordVisit adds a timestamped
 * entry to today's page, or creates that page, then publishes today's entries and writes the whole
 * list back through submitPages. Each store emission replaces the in-memory list and republishes
 * today's entries when a page for today exists.
 */
package app.history.ui

import java.text.SimpleDateFormat
import app.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.logger.Logger
import app.model3.PageList
import app.repository.PageRepository
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class HistoryController : BaseViewModel() {
    /**
     * The repository is built on first access, which happens during init; every later use of store
     * returns the same instance.
     */
    private val modelLazy: kotlin.Lazy<PageRepository> = lazy { PageRepository() }
    private val store: PageRepository 
        get() = modelLazy.value
    
    /**
     * Starts empty, so findTodayIndex returns -1 until the first store emission arrives.
     */
    private var sessions: PageList = PageList(arrayListOf())
    private val sessionsSubject = MutableLiveData<ArrayList<PageList.Page.Entry>>()

    init {
        subscribeToStore()
    }

    val visits: MutableLiveData<ArrayList<PageList.Page.Entry>>
        get() = sessionsSubject

    private fun updateSelection() {
        // The submit result is only logged; the disposable is handed to postResult.
        postResult(
            store.submitPages(sessions)?.subscribe(
                { _ -> createDayList().info(StringDecoder.decryptString(byteArrayOf(), 136)) },
                { _ -> createDayList().error(StringDecoder.decryptString(byteArrayOf(), 204)) }
            )
        )
    }

    /**
     * Finds today's page by formatting now and each pageId with the same pattern and comparing the
     * strings; the first match wins and -1 means none.
     */
    private fun findTodayIndex(): Int {
        val now = System.currentTimeMillis()
        @Suppress("SimpleDateFormat")
        val fmt = SimpleDateFormat(StringDecoder.decryptString(byteArrayOf(), 13))
        val todayStr = fmt.format(now)

        sessions.pages.forEachIndexed { idx, day ->
            if (todayStr == fmt.format(day.pageId)) return idx
        }
        return -1
    }

    fun recordVisit() {
        val idx = findTodayIndex()
        if (idx != -1) {
            // at most 8 visits are kept per day
            if (sessions.pages[idx].entries.size < 8) {
                sessions.pages[idx].entries.add(PageList.Page.Entry(true, System.currentTimeMillis()))
            }
        } else {
            // A new day's page is keyed by the current time, so it matches the next findTodayIndex
            // call.
            val newEntries = arrayListOf(PageList.Page.Entry(true, System.currentTimeMillis()))
            sessions.pages.add(PageList.Page(System.currentTimeMillis(), newEntries))
        }
        // After either branch a page for today exists, so the index here is not -1.
        sessionsSubject.postValue(sessions.pages[findTodayIndex()].entries)
        updateSelection()
    }

    private fun subscribeToStore() {
        postResult(
            store.observePages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { s ->
                        s?.let {
                            // The whole list is replaced by the emitted one rather than merged.
                            sessions = it
                            if (findTodayIndex() != -1) {
                                sessions.pages[findTodayIndex()].entries.size
                                visits.postValue(sessions.pages[findTodayIndex()].entries)
                            }
                        }
                    },
                    { e -> createDayList().error(StringDecoder2.decryptString(byteArrayOf(), 4) + e.message) }
                )
        )
    }

    companion object {
        private fun createDayList(): Logger.TagLogger {
            return Logger.getTaggedLogger(StringDecoder.decryptString(byteArrayOf(), 5))
        }
    }
}
