package app.movement.repo

import app.kv.lite.KvEntity
import app.movement.db.RecordList
import app.store.json.JsonCache
import io.reactivex.rxjava3.core.Single

/**
 * Keeps the workout records as JSON under one key.
 */
class RecordStore {
    fun getRecords(): Single<RecordList> = JsonCache.fetch<RecordList>(KEY, RecordList::class.java)

    fun repository(): Single<RecordList> = getRecords()

    /** Saves the whole list. */
    fun findRecord(data: RecordList): Single<KvEntity>? = JsonCache.store(KEY, data)

    companion object {
        private const val KEY = "movement:record:db"
    }
}
