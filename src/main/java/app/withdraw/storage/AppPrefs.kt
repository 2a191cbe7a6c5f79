/*
 * Stores withdraw, lucky-award and widget-setting values in the default MMKV store, each property
 * reading and writing one fixed key and returning a default when the key is absent. Callers reach
 * it only through the shared lazily created instance.
 */
package app.withdraw.storage

import com.tencent.mmkv.MMKV

class AppPrefs private constructor() {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    var withdrawVideo: Int
        get() = mmkv.decodeInt("app:withdraw:video", 0)
        set(value) {
            mmkv.encode("app:withdraw:video", value)
        }
    var withdrawVideo1: Int
        get() = mmkv.decodeInt("app:withdraw:video1", 0)
        set(value) {
            mmkv.encode("app:withdraw:video1", value)
        }

    var luckyAwardState:Int
        get() = mmkv.decodeInt("app:lucky:award:state", 0)
        set(value) {
            mmkv.encode("app:lucky:award:state", value)
        }

    /**
     * An unset key returns the current time at the moment of each read, so repeated reads differ
     * until a value is written.
     */
    var withdrawNextDay:Long
        get() = mmkv.decodeLong("app:withdraw:next:day", System.currentTimeMillis())
        set(value) {
            mmkv.encode("app:withdraw:next:day",value)
        }

    var widgetSettingReward: Boolean
        get() = mmkv.decodeBool("app:widget:setting:reward", false)
        set(value) {
            mmkv.encode("app:widget:setting:reward", value)
        }

    var widgetSettingDone: Boolean
        get() = mmkv.decodeBool("app:widget:setting:done", false)
        set(value) {
            mmkv.encode("app:widget:setting:done", value)
        }

    var luckyAwardTime: Long
        get() = mmkv.decodeLong("app:lucky:award:time", 0L)
        set(value) {
            mmkv.encode("app:lucky:award:time", value)
        }

    companion object {
        /**
         * By default, Kotlin's lazy is synchronized, so concurrent first calls still build a
         * single instance.
         */
        val instance by lazy { AppPrefs() }
    }
}
