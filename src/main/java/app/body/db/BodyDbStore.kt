/*
 * Reads and writes a single BodyDataBase through JsonCache, with both methods using the same
 * "body:db" key.
 */
package app.body.db

import app.body.model.BodyDataBase
import app.kv.lite.KvEntity
import app.store.json.JsonCache
import io.reactivex.rxjava3.core.Single

class BodyDbStore {

    fun getBody(): Single<BodyDataBase> {
        return JsonCache.fetch("body:db", BodyDataBase::class.java)
    }

    fun saveBody(data: BodyDataBase): Single<KvEntity>? {
        return JsonCache.store("body:db", data)
    }
}
