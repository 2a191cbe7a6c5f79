/*
 * Loads workout records when created and flattens them into typed rows, which it publishes through
 * workoutsLiveData. The repository stream is subscribed on the io scheduler and passed to
 * postResult. Each non-null emission replaces the cached RecordList and rebuilds every row.
 */
package app.workout.viewmodel

import app.base.viewmodel.BaseViewModel
import app.network.session.formatDate
import app.movement.db.ListItem
import app.movement.db.RecordList
import app.movement.repo.RecordStore
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

class WorkoutViewModel : BaseViewModel() {
    private val model by lazy { RecordStore() }
    val workoutsLiveData = MutableLiveData<ArrayList<ListItem>>()
    private var workouts = RecordList(arrayListOf())

    init {
        fetchWorkouts()
    }

    private fun fetchWorkouts() {
        postResult(
            model.repository()
                .subscribeOn(Schedulers.io())
                .subscribe({ workouts ->
                    if (workouts != null) {
                        this.workouts = workouts
                        refreshItems()
                    }
                }, {})
        )
    }

    private fun refreshItems() {
        val listItems = arrayListOf<ListItem>()
        // Each record gives a type 0 date row, then one type 1 row per checked item, then a type 2
        // divider. A record with no checked items still gets both its header and its divider.
        workouts.records.forEach { record ->
            listItems.add(ListItem(0, "", formatDate(record.timestamp, "M月dd日")))
            record.items.forEach {
                if (it.checked) {
                    val desc = describeDuration(it.name)
                    listItems.add(ListItem(1, desc, formatDate(it.timestamp, "yyyy-MM-dd HH:mm")))
                }
            }
            listItems.add(ListItem(2, "", ""))
        }
        // Uses postValue because this runs on an io thread, not the main thread.
        workoutsLiveData.postValue(listItems)
    }

    /**
     * Branches are tested in order, so the first keyword found wins. A name with no keyword gets
     * an empty description.
     */
    private fun describeDuration(sport: String): String = when {
        sport.contains("太极") -> "练太极20分钟以上"
        sport.contains("跳舞") -> "跳舞10分钟以上"
        sport.contains("打坐") -> "打坐冥想10分钟以上"
        sport.contains("羽毛球") -> "打羽毛球10分钟以上"
        sport.contains("跑步") -> "跑步10分钟以上"
        sport.contains("游泳") -> "游泳10分钟以上"
        sport.contains("兵乓球") -> "打兵乓球10分钟以上"
        else -> ""
    }
}
