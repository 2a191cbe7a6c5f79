/*
 * Keeps a list of days, each holding tab items, and exposes today's day through tabSubject. On
 * creation it loads the stored catalog through the lazily created WebDialogRouter and observes it
 * on the main thread. If nothing is stored, loading fails, or no day matches today's date, it
 * appends a day stamped with the current time that holds seven default items. selectTab marks one
 * of today's items and stores the whole catalog again, so it works only after loading has filled
 * tabList. Both subscriptions are passed to postResult.
 */
package app.history.tabs

import app.base.viewmodel.BaseViewModel
import app.ui.res3.DrawableIds
import app.ui.res3.model.Catalog
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import app.web.dialog.router.WebDialogRouter
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat

class DayTabsViewModel : BaseViewModel() {

    /**
     * Built on the first getStore call, then shared by loading and saving.
     */
    private val cacheLazy = lazy { WebDialogRouter() }

    /**
     * Starts empty, so findTodayIndex returns -1 and selectTab does nothing until loading has
     * replaced or filled this list.
     */
    private var tabList: Catalog = Catalog(arrayListOf())
    val tabSubject = MutableLiveData<Catalog.Folder>()

    init {
        loadTabs()
    }

    /**
     * tabIndex must be a valid position in today's item list.
     */
    fun selectTab(tabIndex: Int) {
        val dayIndex = findTodayIndex()

        if (dayIndex != -1) {
            // Marks the item as selected and overwrites its size with the selection time in epoch
            // milliseconds.
            tabList.items[dayIndex].entries[tabIndex].flag = true
            tabList.items[dayIndex].entries[tabIndex].size = System.currentTimeMillis()
            refreshSelectedTab()
        }
    }

    // Index of the day whose date matches today's, or -1 if there is none.
    private fun findTodayIndex(): Int {
        val now = System.currentTimeMillis()
        // Days are compared by their formatted text, so two timestamps that format alike count as
        // the same day, whatever their time of day.
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 250))
        val today = sdf.format(now)

        // If several days match, the first one wins.
        tabList.items.forEachIndexed { index, tabDay ->
            if (today == sdf.format(tabDay.id)) return index
        }
        return -1
    }

    // Saves the current catalog; the outcome is ignored.
    private fun refreshSelectedTab() {
        postResult(
            getStore().createDialog(tabList)
                ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe({}, {})
        )
    }

    private fun loadTabs() {
        val disposable = getStore().createRouter()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ catalog ->
                if (catalog != null) {
                    tabList = catalog
                    // A stored catalog keeps its earlier days, and today's day is added only when
                    // it is missing.
                    if (findTodayIndex() == -1) {
                        tabList.items.add(Catalog.Folder(System.currentTimeMillis(), createDefaultTabs()))
                    }
                } else {
                    tabList.items.add(Catalog.Folder(System.currentTimeMillis(), createDefaultTabs()))
                }
                // Today's index is looked up again because an appended day sits at the end of the
                // list.
                tabSubject.postValue(tabList.items[findTodayIndex()])
            }, {
                // A load error is handled like an empty store: a new day is appended to the
                // current list.
                tabList.items.add(Catalog.Folder(System.currentTimeMillis(), createDefaultTabs()))
                tabSubject.postValue(tabList.items[findTodayIndex()])
            })
        postResult(disposable)
    }

    /**
     * Builds a new list on every call; each item gets an icon id and two decoded strings, and
     * starts unselected.
     */
    private fun createDefaultTabs(): ArrayList<Catalog.Folder.Item> {
        val tabs = arrayListOf<Catalog.Folder.Item>()
        tabs.add(
            Catalog.Folder.Item(
                DrawableIds.iconSearch,
                StringDecoder.decode(byteArrayOf(), 103),
                StringDecoder.decode(byteArrayOf(), 20),
                false
            )
        )
        tabs.add(
            Catalog.Folder.Item(
                DrawableIds.iconHome,
                StringDecoder2.decryptString(byteArrayOf(), 181),
                StringDecoder.decode(byteArrayOf(), 219),
                false
            )
        )
        tabs.add(
            Catalog.Folder.Item(
                DrawableIds.iconBack,
                StringDecoder2.decryptString(byteArrayOf(), 132),
                StringDecoder.decode(byteArrayOf(), 211),
                false
            )
        )
        tabs.add(
            Catalog.Folder.Item(
                DrawableIds.iconEdit,
                StringDecoder2.decryptString(byteArrayOf(), 214),
                StringDecoder2.decryptString(byteArrayOf(), 149),
                false
            )
        )
        tabs.add(
            Catalog.Folder.Item(
                DrawableIds.iconClose,
                StringDecoder2.decryptString(byteArrayOf(), 141),
                StringDecoder.decode(byteArrayOf(), 161),
                false
            )
        )
        tabs.add(
            Catalog.Folder.Item(
                DrawableIds.iconMore,
                StringDecoder2.decryptString(byteArrayOf(), 93),
                StringDecoder2.decryptString(byteArrayOf(), 237),
                false
            )
        )
        tabs.add(
            Catalog.Folder.Item(
                DrawableIds.iconDelete,
                StringDecoder.decode(byteArrayOf(), 156),
                StringDecoder2.decryptString(byteArrayOf(), 78),
                false
            )
        )
        return tabs
    }

    private fun getStore(): WebDialogRouter = cacheLazy.value
}
