package app.movement.db

import app.store.json.Timestamp

/**
 * 运动打卡记录: one record a day, each with its checklist of exercises.
 */
data class RecordList(
    val records: MutableList<WorkoutRecord>
) : Timestamp() {

    data class WorkoutRecord(
        val timestamp: Long,
        val items: ArrayList<WorkoutItem>
    ) {
        /** One exercise of the day; checked and its time change when it is done. */
        data class WorkoutItem(
            val imageId: Int,
            val name: String,
            val description: String,
            var checked: Boolean,
            var timestamp: Long = 0L
        )
    }
}
