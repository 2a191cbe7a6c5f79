/*
 * Stores one long value in the default MMKV instance through a lazily created singleton, and
 * getLongValue returns 0 when nothing is stored.
 */
package app.base.init

import app.util.crypto2.StringDecoder2
import com.tencent.mmkv.MMKV

// Keeps a single long value in the default MMKV instance.
class MmkvLongStore private constructor() {

    /**
     * The !! makes construction throw if defaultMMKV yields null.
     */
    private val store = MMKV.defaultMMKV()!!

    fun setLongValue(value: Long) {
        store.encode(StringDecoder2.decode(byteArrayOf(), 223), value)
    }

    fun getLongValue(): Long = store.decodeLong(StringDecoder2.decode(byteArrayOf(), 19), 0L)

    companion object {
        private val instanceLazy = lazy { MmkvLongStore() }
        fun getInstance(): MmkvLongStore = instanceLazy.value
    }
}
