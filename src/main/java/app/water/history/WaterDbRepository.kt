/*
 * Reads and writes WaterDb through JsonCache, both calls sharing the same "water:db" key.
 */
package app.water.history

import app.store.json.JsonCache
import app.water.db.WaterDb

class WaterDbRepository {
    fun getWaterDbProvider() = JsonCache.fetch<WaterDb>("water:db", WaterDb::class.java)
    fun saveWaterDb(data: WaterDb) = JsonCache.store("water:db", data)
}
