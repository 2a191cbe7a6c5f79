/*
 * Wraps JsonCache for range data: rangeService reads a RangeList by a decoded key, and fetchRange
 * hands a RangeList to JsonCache.store under another decoded key, each returning an Rx Single.
 */
package app.range.api

import app.kv.lite.KvEntity
import app.range.model.RangeList
import io.reactivex.rxjava3.core.Single
import app.store.json.JsonCache
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder

class RangeApi {

    fun rangeService(): Single<RangeList> {
        return JsonCache.fetch(StringDecoder.decryptString(byteArrayOf(), 96), RangeList::class.java)
    }

    fun fetchRange(range: RangeList): Single<KvEntity> {
        // The !! throws NullPointerException at call time if store returns null, before any Single
        // exists to subscribe to.
        return JsonCache.store(StringDecoder.decryptString(byteArrayOf(), 202), range)!!
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringCipher.decode(byteArrayOf(), 154)
        }
    }

}
