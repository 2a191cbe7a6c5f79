/*
 * Reads and writes a PageList through the shared JsonCache, decoding the storage key on each call
 * and returning results as an Rx Single.
 */
package app.repository

import app.kv.lite.KvEntity
import app.model3.PageList
import app.store.json.JsonCache
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.core.Single

class PageRepository {
    companion object Defaults {
        init {
            StringDecoder.decryptString(byteArrayOf(), 15)
        }
    }

    fun observePages(): Single<PageList> {
        return JsonCache.instance.fetch(StringDecoder2.decryptString(byteArrayOf(), 179), PageList::class.java)
    }

    fun submitPages(pageList: PageList): Single<KvEntity> {
        // The !! throws NullPointerException here if store returns null, rather than handing null
        // to subscribers.
        return JsonCache.instance.store(StringDecoder.decryptString(byteArrayOf(), 241), pageList)!!
    }
}
