/*
 * Reads and writes a NumericSettings object through the shared JsonCache instance, each call using
 * a key built by a decoder call and returning an RxJava stream.
 */
package app.settings.data

import app.kv.lite.KvEntity
import app.settings.model.NumericSettings
import app.store.json.JsonCache
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.core.Single

class SettingsSource {
    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 152)
        }
    }
    
    fun fetchSettings(): Single<NumericSettings> {
        return JsonCache.instance.fetch(StringDecoder2.decode(byteArrayOf(), 50), NumericSettings::class.java)
    }
    
    /**
     * The returned Single is nullable, so callers must handle a null stream before subscribing.
     */
    fun saveSettings(settings: NumericSettings): Single<KvEntity>? {
        return JsonCache.instance.store(StringDecoder.decode(byteArrayOf(), 203), settings)
    }
}
