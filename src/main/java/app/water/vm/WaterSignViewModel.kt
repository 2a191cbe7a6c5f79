/*
 * Tracks drink check-ins for the current day. It loads the stored history when constructed, adds a
 * check-in on request, and saves the whole history after each addition. Today's entry is found by
 * comparing calendar-date strings of entry timestamps with the current time. The load callback,
 * addSign and the save all share the records field, so a later load emission replaces any
 * in-memory additions.
 */
package app.water.vm

import java.text.SimpleDateFormat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import app.base.viewmodel.BaseViewModel
import app.kv.lite.KvEntity
import androidx.lifecycle.MutableLiveData
import app.logger.VLog
import app.water.db.WaterDb
import app.water.history.WaterDbRepository

class WaterSignViewModel : BaseViewModel() {
    companion object {
        /**
         * A getter, so the scoped logger is requested again on every access.
         */
        private val logger get() = VLog.scoped("water:vm")
    }
    /**
     * Passed as the save subscription's callbacks; both only log the outcome.
     */
    private object SaveSuccessLogger : Consumer<KvEntity> {
        override fun accept(value: KvEntity) {
            logger.info("save water sign in db suc!")
        }
    }
    private object SaveErrorLogger : Consumer<Throwable> {
        override fun accept(value: Throwable) {
            logger.error("save water sign in db fail!")
        }
    }

    private object QueryErrorLogger : Consumer<Throwable> {
        override fun accept(value: Throwable) {
            logger.error("query water db fail >>> ${value.message}")
        }
    }
    /**
     * The empty default lets addSign run before loading finishes, and the first check-in then
     * creates a new day entry.
     */
    private var records = WaterDb(history = ArrayList())
    private val dbLazy = lazy { WaterDbRepository() }
    private val listSubject = MutableLiveData<ArrayList<WaterDb.WaterHistory.WaterItem>>()

    init {
        subscribe()
    }


    private fun publishSignState() {
        postResult(
            db.saveWaterDb(records)
                ?.subscribe(SaveSuccessLogger, SaveErrorLogger))
    }

    val signListSubject: MutableLiveData<ArrayList<WaterDb.WaterHistory.WaterItem>>
        get() { return listSubject }


    /**
     * Returns the first entry whose yyyy:MM:dd string equals today's, or -1. An entry stamped
     * 23:59 yesterday formats to a different string and does not match.
     */
    private fun findTodayIndex(): Int {
        // 获取时间戳
        val time = System.currentTimeMillis()
        // 时间对比
        val sdf = SimpleDateFormat("yyyy:MM:dd")
        val today = sdf.format(time)
        records.history.forEachIndexed { index, it ->
            val temp = sdf.format(it.time)
            if (today == temp) return index
        }
        return -1
    }

    fun addSign() {
        val todayIndex = findTodayIndex()
        if (todayIndex != -1) {
            // At eight items, further calls add nothing but still republish and save.
            if (records.history[todayIndex].items.size < 8) {
                records.history[todayIndex].items.add(
                    WaterDb.WaterHistory.WaterItem(
                        true,
                        System.currentTimeMillis()
                    )
                )
            }
        } else {
            val items = ArrayList<WaterDb.WaterHistory.WaterItem>()
            items.add(WaterDb.WaterHistory.WaterItem(true, System.currentTimeMillis()))
            records.history.add(
                WaterDb.WaterHistory(
                    System.currentTimeMillis(),
                    items
                )
            )
        }

        // Looked up again because the else branch appended without keeping its position.
        val index = findTodayIndex()
        // Publishes the list held inside records itself, not a copy.
        listSubject.setValue(records.history[index].items)
        publishSignState()

    }

    private fun subscribe() {
        postResult(
            db.getWaterDbProvider()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Null emissions are ignored. When there is no entry for today, the list
                    // subject keeps its previous value.
                    if (it != null) {
                        records = it
                        if (findTodayIndex() != -1) {
                            val todaySize = records.history[findTodayIndex()].items.size
                            signListSubject.setValue(records.history[findTodayIndex()].items)
                        }
                    }
                }, { QueryErrorLogger.accept(it) })
        )
    }

    private val db: WaterDbRepository
        get() = dbLazy.value


}
