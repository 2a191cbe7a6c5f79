/*
 * A timestamped list of sleep intervals, where either bound may be null and only the end can
 * change.
 */
package app.sleep.model

import app.store.json.Timestamp

data class SleepDataBase(
    val items: ArrayList<SleepEntity>,
) : Timestamp() {
    override fun touch() {
        super.touch()
    }

    data class SleepEntity(
        val startTime: Long?,
        var endTime: Long?,
    )

}
