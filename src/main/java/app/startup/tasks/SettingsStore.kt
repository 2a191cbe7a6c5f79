/*
 * Keeps a few text, integer and boolean values in the default MMKV store through one lazily
 * created instance. Each key is built at call time by StringDecoder or StringDecoder2 from a byte
 * array and an integer.
 */
package app.startup.tasks

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tencent.mmkv.MMKV

/**
 * 简易 MMKV 小助手
 */
class SettingsStore private constructor() {

    /**
     * MMKV must be initialized before the first access to instance.
     */
    private val store: MMKV = MMKV.defaultMMKV()

    fun saveText(token: String?) {
        store.encode(StringDecoder2.decrypt(byteArrayOf(), 122), token)
    }

    fun readText(): String? {
        return store.decodeString(StringDecoder2.decrypt(byteArrayOf(), 124), "")
    }

    fun saveIndex(i:Int){
        store.encode(StringDecoder.decryptString(byteArrayOf(),117),i)
    }

    fun saveCount(value:Int){
        store.encode(StringDecoder2.decrypt(byteArrayOf(),253),value)
    }

    fun saveFlag(value: Boolean){
        store.encode(StringDecoder2.decrypt(byteArrayOf(),220),value)
    }

    fun saveName(name: String?){
        store.encode(StringDecoder.decryptString(byteArrayOf(),166),name)
    }

    fun readName():String?{
        return store.decodeString(StringDecoder2.decrypt(byteArrayOf(),30),"")
    }

    companion object {
        /**
         * by lazy is synchronized by default, so the store is built once, on first access.
         */
        val instance by lazy { SettingsStore() }
    }
}
