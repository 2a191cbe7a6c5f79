/*
 * Exposes four stored settings backed by KvStore. Their keys are computed once, when the object is
 * first used, and are then shared by every getter and setter.
 */
package app.prefs2

import app.kv.lite.KvStore
import app.text.strings.KeyProvider
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

object AppPrefs {
    @JvmField
    val firstFlagKey: String
    @JvmField
    val timestampKey: String
    @JvmField
    val secondFlagKey: String
    @JvmField
    val thirdFlagKey: String

    init {
        // prepare() runs before keyName(), so the first key is read from a prepared provider.
        val config = KeyProvider.instance
        config.prepare()
        firstFlagKey = config.keyName()
        timestampKey = StringDecoder.decode2(byteArrayOf(), 170)
        secondFlagKey = StringDecoder2.decode(byteArrayOf(), 13)
        thirdFlagKey = StringDecoder.decode2(byteArrayOf(), 224)
    }

    /**
     * Each read and write goes straight to KvStore, and nothing is cached here.
     */
    var timestamp: Long
        get() = KvStore.getLong(timestampKey, -1) // 默认值应为 -1
        set(value) {
            KvStore.putLong(timestampKey, value)
        }

    var isFirstFlag: Boolean
        get() = KvStore.getBoolean(firstFlagKey, false) // 默认值为 false
        set(value) {
            KvStore.putBoolean(firstFlagKey, value)
        }

    var isSecondFlag: Boolean
        get() = KvStore.getBoolean(secondFlagKey, false) // 默认值为 false
        set(value) {
            KvStore.putBoolean(secondFlagKey, value)
        }

    var isThirdFlag: Boolean
        get() = KvStore.getBoolean(thirdFlagKey, true) // 默认值为 true
        set(value) {
            KvStore.putBoolean(thirdFlagKey, value)
        }
}
