/*
 * Loads the stored water history from the repository when constructed and flattens it into one
 * list of typed rows for display. Each day becomes a type 0 header with its formatted date, one
 * type 1 row per drink, then a type 2 closing row. The whole list is republished through the
 * LiveData returned by getListSubject.
 */
package app.water.vm

import java.text.SimpleDateFormat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.water.db.WaterHistoryEntity
import app.water.db.WaterDb
import app.water.history.WaterDbRepository

class WaterRecordViewModel : BaseViewModel() {
    /**
     * Created on first use of db, which happens during init through subscribe.
     */
    private val dbLazy = lazy { WaterDbRepository() }
    private val listSubject = MutableLiveData<ArrayList<WaterHistoryEntity>>()
    /**
     * Replaced wholesale by each non-null emission; nothing is listed until one arrives.
     */
    private var records = WaterDb(history = ArrayList())
    init {
        subscribe()
    }

    private fun subscribe() {
        postResult(
            db.getWaterDbProvider()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Null emissions are ignored, so the previous records and list stay in place.
                    if (it != null) {
                        records = it
                        buildItems()
                    }
                }, { })
        )
    }

    private fun buildItems() {
        val list = ArrayList<WaterHistoryEntity>()
        val sdf = SimpleDateFormat("M月dd日")
        val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Example: a day with two drinks yields four rows in order: header, drink 1, drink 2,
        // closing row.
        records.history.forEach {
            val day = sdf.format(it.time)
            // type 0: date header
            list.add(WaterHistoryEntity(0, "", day))
            it.items.forEachIndexed { index, _ ->
                val drinksTitle = "第${index + 1}杯 260毫升"
                val drinksTime= sdf2.format(it.items[index].time)
                // type 1: one drink entry
                list.add(WaterHistoryEntity(1, drinksTitle, drinksTime))
            }
            // type 2: closing item of the day
            list.add(WaterHistoryEntity(2, "", ""))
        }
        // The list is rebuilt from scratch each time, so observers receive one complete
        // replacement per emission.
        listSubject.setValue(list)
    }

    fun getListSubject(): MutableLiveData<ArrayList<WaterHistoryEntity>> {
        return listSubject
    }

    private val db: WaterDbRepository
        get() = dbLazy.value

}
