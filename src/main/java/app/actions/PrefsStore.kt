/*
 * Stores a small set of integer, boolean and long settings in the default MMKV instance and shares
 * them through one lazily created object. Each property reads and writes MMKV directly, so no
 * values are cached in memory. The key for every read and write is built at runtime by one of two
 * decoder objects. When nothing is stored under a key, the getter returns a fixed default.
 */
package app.actions

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tencent.mmkv.MMKV

class PrefsStore {
    companion object PrefsCompanion {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first reads of instance still
         * construct exactly one store.
         */
        private val instanceLazy = lazy {
            PrefsStore()
        }

        val instance: PrefsStore
            get() = instanceLazy.value
    }

    /**
     * This field is set when the store is constructed, so MMKV must be initialized before instance
     * is first read.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    var retryCount: Int
        get() {
            // Returns 0 when no value has been stored under the key.
            return mmkv.decodeInt(StringDecoder2.decode(byteArrayOf(), 143), 0)
        }
        set(value) {
            mmkv.encode(StringDecoder2.decode(byteArrayOf(), 96), value)
        }

    var enabled: Boolean
        get() {
            // Returns false until a value is written.
            return mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 39), false)
        }
        set(value) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(), 177), value)
        }

    var muted: Boolean
        get() {
            return mmkv.decodeBool(StringDecoder2.decode(byteArrayOf(), 38), false)
        }
        set(value) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(), 222), value)
        }

    var lastSyncTime: Long
        get() {
            return mmkv.decodeLong(StringDecoder2.decode(byteArrayOf(), 177), 0L)
        }
        set(value) {
            mmkv.encode(StringDecoder2.decode(byteArrayOf(), 60), value)
        }

    var notificationId: Int
        get() {
            return mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 215), 0)
        }
        set(value) {
            mmkv.encode(StringDecoder2.decode(byteArrayOf(), 228), value)
        }

    var snoozeCount: Int
        get() {
            return mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 54), 0)
        }
        set(value) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(), 174), value)
        }

    var priority: Int
        get() {
            return mmkv.decodeInt(StringDecoder2.decode(byteArrayOf(), 91), 0)
        }
        set(value) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(), 135), value)
        }

    var lastOpenTime: Long
        get() {
            // Unlike the other getters, this falls back to the current clock time, so with no
            // stored value an elapsed-time check such as now minus lastOpenTime comes out near 0.
            return mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 222), System.currentTimeMillis())
        }
        set(value) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(), 2), value)
        }

}
