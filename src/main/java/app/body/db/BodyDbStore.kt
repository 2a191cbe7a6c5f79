package app.body.db

import app.body.model.BodyData
import app.kv.lite.KvEntity
import app.store.json.JsonCache
import reactive.stream.core.source.DataStream

class BodyDbStore {

    /**
     * Both methods use the key "body:db", so saveBody replaces what getBody returns.
     */
    fun getBody(): DataStream<BodyData> {
        return JsonCache.fetch("body:db", BodyData::class.java)
    }

    fun saveBody(data: BodyData): DataStream<KvEntity> {
        return JsonCache.store("body:db", data)
    }
}
