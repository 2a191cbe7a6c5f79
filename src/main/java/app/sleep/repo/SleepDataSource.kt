/*
 * Reads and writes the sleep table as one JSON entry in a shared cache, using the same key for
 * both, and each call returns an Rx Single.
 */
package app.sleep.repo

import app.kv.lite.KvEntity
import app.sleep.model.SleepDataBase
import app.store.json.JsonCache
import io.reactivex.rxjava3.core.Single

class SleepDataSource {

    fun getTable(): Single<SleepDataBase> {
        return JsonCache.instance.fetch("sleep:sign:in:db", SleepDataBase::class.java)
    }

    fun saveDataBase(data: SleepDataBase): Single<KvEntity>? {
        return JsonCache.instance.store("sleep:sign:in:db", data)
    }
}
