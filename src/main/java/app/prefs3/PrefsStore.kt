package app.prefs3

import app.kv.lite.KvStore

/** What the wallpaper and consent pages keep: the consent time and the wallpapers set. */
class PrefsStore private constructor() {

    /** When the user accepted in the consent dialog, 0 before. */
    var clickLimit: Long
        get() = KvStore.getLong(KEY_CLICK_TIME, 0L)
        set(value) {
            KvStore.putLong(KEY_CLICK_TIME, value)
        }

    /** The consent time: once set (over 1000) the wallpaper request is not made again. */
    val canRequest: Long
        get() = clickLimit

    fun setLimit(timestamp: Long) {
        clickLimit = timestamp
    }

    /** Wallpapers set so far; while 0 the wallpaper page is offered. */
    var size: Int
        get() = KvStore.getInt(KEY_SIZE, 0)
        set(value) {
            KvStore.putInt(KEY_SIZE, value)
        }

    companion object {
        private const val KEY_CLICK_TIME = "prefs3:consent:time"
        private const val KEY_SIZE = "prefs3:wallpaper:size"

        @get:JvmName("instanceOf")
        val instance: PrefsStore by lazy { PrefsStore() }

        fun getInstance(): PrefsStore = instance

        fun getInstanceHolder(): PrefsStore = instance
    }
}
