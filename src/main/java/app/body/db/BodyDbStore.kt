package app.body.db

import app.body.model.BodyData
import app.kv.lite.KvEntity
import app.store.json.JsonCache
import io.reactivex.rxjava3.core.Single

class BodyDbStore {

    /**
     * Both methods use the key "body:db", so saveBody replaces what getBody returns.
     */
    fun getBody(): Single<BodyData> {
        return JsonCache.fetch("body:db", BodyData::class.java)
    }

    fun saveBody(data: BodyData): Single<KvEntity> {
        return JsonCache.store("body:db", data)
    }
}
