/*
 * Stores history entries, each a time plus items carrying a mutable done flag and their own time.
 */
package app.water.db

import app.store.json.Timestamp

/**
 * 喝水记录
 */
data class WaterDb(
    val history: ArrayList<WaterHistory>
) : Timestamp() {

    data class WaterHistory(
        val time: Long,
        val items: ArrayList<WaterItem>
    ) {

        data class WaterItem(
            var isDone: Boolean,
            var time: Long
        )
    }

    /**
     * Adds nothing beyond the touch behaviour inherited from Timestamp.
     */
    override fun touch() {
        super.touch()
    }
}
