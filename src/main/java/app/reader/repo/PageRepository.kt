/*
 * Reads reader data from the KvLite store as RxJava Singles and picks a page range by weight.
 * getPage passes a decoded prefix and the chapter id to buildKey and looks up that entry.
 * getSettings reads a string stored under a decoded key. The companion init decodes one string
 * when the class loads.
 */
package app.reader.repo

import app.clock.util.WeightedPicker
import app.kv.lite.KvEntity
import app.kv.lite.KvLite
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.core.Single

class PageRepository {

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            StringDecoder.decryptString(byteArrayOf(), 125)
        }
    }


    fun getPage(chapterId: String): Single<KvEntity> {
        val kvDelegate = KvLite.instance.rxDelegate()
        return kvDelegate.getEntry(KvLite.instance.buildKey(StringDecoder2.decryptString(byteArrayOf(), 32), chapterId)).toSingle()
    }

    fun getDefaultRanges(): WeightedPicker.Item<IntRange> {
        val values = WeightedPicker<IntRange>()
        // The three weights total 100. A new picker is built on every call, and whatever pickItem
        // returns is handed straight back.
        values.add(WeightedPicker.Item(IntRange(20, 50)), 60)
        values.add(WeightedPicker.Item(IntRange(60, 70)), 15)
        values.add(WeightedPicker.Item(IntRange(150, 200)), 25)
        return values.pickItem()
    }

    fun getSettings(): Single<String> {
        val kvDelegate = KvLite.instance.rxDelegate()
        return kvDelegate.getString(StringDecoder2.decryptString(byteArrayOf(), 147))
    }


}
