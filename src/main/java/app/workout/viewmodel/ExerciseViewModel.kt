/*
 * Keeps the list of daily workout records behind an exercise screen and exposes today's record
 * through resultSubject. Construction triggers loadRecords, which receives records from
 * RecordStore on the main thread, replaces recordList, appends a record with the default items
 * when no entry matches today's date, and posts today's record. findTodayIndex locates that entry
 * by calendar date. checkItem marks one of its items and then calls refreshRecord, which passes
 * the whole recordList to the repository. recordList is the shared state that these methods read
 * and change.
 */
package app.workout.viewmodel

import app.R
import app.base.viewmodel.BaseViewModel
import app.movement.db.RecordList
import app.movement.db.RecordList.WorkoutRecord
import app.movement.repo.RecordStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat

class ExerciseViewModel : BaseViewModel() {
    private val repository by lazy { RecordStore() }
    /**
     * Starts empty so that the error path of loadRecords can still append today's record; a
     * successful load replaces it with the repository's list.
     */
    var recordList: RecordList = RecordList(mutableListOf())
    val resultSubject = MutableLiveData<WorkoutRecord>()

    init {
        loadRecords()
    }

    // Loads the stored records and makes sure one exists for today, falling back to a fresh one on error
    fun loadRecords() {
        postResult(
            repository.getRecords().observeOn(AndroidSchedulers.mainThread()).subscribe({
                // A null result is treated like an empty store: the default record is appended to
                // the current list instead of replacing it.
                if (it != null) {
                    recordList = it
                    val todayIndex = findTodayIndex()
                    if (todayIndex == -1) {
                        val defaultItems = createDefaultItems()
                        recordList.records.add(
                            WorkoutRecord(
                                timestamp = System.currentTimeMillis(),
                                items = defaultItems
                            )
                        )
                    }
                } else {
                    val defaultItems = createDefaultItems()
                    recordList.records.add(
                        WorkoutRecord(
                            timestamp = System.currentTimeMillis(),
                            items = defaultItems
                        )
                    )
                }
                // Looks today's record up again rather than reusing todayIndex, because it may
                // just have been appended at the end.
                resultSubject.postValue(recordList.records[findTodayIndex()])
            }, {
                // On failure the current recordList is kept and a fresh default record is
                // appended; if the list already held a today entry, findTodayIndex still returns
                // that earlier one.
                val defaultItems = createDefaultItems()
                recordList.records.add(
                    WorkoutRecord(
                        timestamp = System.currentTimeMillis(),
                        items = defaultItems
                    )
                )
                resultSubject.postValue(recordList.records[findTodayIndex()])
            })
        )
    }

    /**
     * Seven unchecked items; a new list is built on each call, so records never share item
     * objects.
     */
    private fun createDefaultItems(): ArrayList<WorkoutRecord.WorkoutItem> =
        arrayListOf(
            WorkoutRecord.WorkoutItem(
                imageId = R.drawable.ic_jump,
                name = "跳舞",
                description = "跳舞10分钟活动筋骨",
                checked = false
            ),
            WorkoutRecord.WorkoutItem(
                imageId = R.drawable.ic_yoga,
                name = "练太极",
                description = "练太极20分钟养养生",
                checked = false
            ),
            WorkoutRecord.WorkoutItem(
                imageId = R.drawable.ic_meditation,
                name = "打坐冥想",
                description = "打坐10分钟提神醒脑",
                checked = false
            ),
            WorkoutRecord.WorkoutItem(
                imageId = R.drawable.ic_walking,
                name = "跑步",
                description = "跑步10分钟增强体质",
                checked = false
            ),
            WorkoutRecord.WorkoutItem(
                imageId = R.drawable.ic_badminton,
                name = "羽毛球",
                description = "打球10分钟出出汗",
                checked = false
            ),
            WorkoutRecord.WorkoutItem(
                imageId = R.drawable.ic_swim,
                name = "游泳",
                description = "游泳10分钟有益新陈代谢",
                checked = false
            ),
            WorkoutRecord.WorkoutItem(
                imageId = R.drawable.ic_basketball,
                name = "打兵乓球",
                description = "打球10分钟促进血液循环",
                checked = false
            )
        )

    // Index of the record whose date is today, or -1 if there is none
    fun findTodayIndex(): Int {
        val currentTimestamp = System.currentTimeMillis()
        // Compares local calendar days only: timestamps at 08:00 and 23:30 on the same day format
        // to the same string, while 23:59 and 00:01 the next day do not.
        val sdf = SimpleDateFormat("yyyy:MM:dd")
        val currentDate = sdf.format(currentTimestamp)
        return recordList.records.indexOfFirst {
            currentDate == sdf.format(it.timestamp)
        }
    }

    /**
     * index must be a valid position in today's items list; when no record for today exists, the
     * call does nothing.
     */
    fun checkItem(index: Int) {
        val todayIndex = findTodayIndex()
        if (todayIndex != -1) {
            recordList.records[todayIndex].items[index].checked = true
            recordList.records[todayIndex].items[index].timestamp = System.currentTimeMillis()
            refreshRecord()
        }
    }

    /**
     * Hands the whole recordList, not just today's record, to the repository and ignores both
     * success and error; if findRecord returns null, null is passed to postResult.
     */
    fun refreshRecord() {
        postResult(
            repository.findRecord(recordList)?.observeOn(AndroidSchedulers.mainThread())?.subscribe({}, {})
        )
    }

}
