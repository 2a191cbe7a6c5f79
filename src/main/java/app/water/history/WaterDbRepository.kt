package app.water.history

import app.store.json.JsonCache
import app.water.db.WaterDB

class WaterDbRepository {
    /**
     * Both calls share the key "water:db"; changing one strands data saved under the other.
     */
    fun getWaterDbProvider() = JsonCache.fetch("water:db", WaterDB::class.java)
    fun saveWaterDb(data: WaterDB) = JsonCache.store("water:db", data)
}
