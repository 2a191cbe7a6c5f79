/*
 * Holds one preferences file opened lazily in mode 0, together with one editor shared by every
 * caller. put writes a value by its runtime type and commits synchronously, and the getters return
 * caller-supplied defaults.
 */
package app.storage

import android.content.SharedPreferences
import app.util.crypto2.StringDecoder
import app.storage.AppContextHolder

object PrefsStore {
    val instance: PrefsStore
        get() = this


    init {
        // The decoded result is discarded; this runs once, on first access to the object.
        StringDecoder.decode(byteArrayOf(), 58)
    }

    private val sharedPreferences: SharedPreferences by lazy {
        AppContextHolder.application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 47), 0)
    }

    /**
     * Because the editor is shared, a commit from any put also writes changes other callers have
     * staged.
     */
    private val editor: SharedPreferences.Editor by lazy {
        sharedPreferences.edit()
    }

    fun edit(): SharedPreferences.Editor = editor

    fun getPreferences(): SharedPreferences = sharedPreferences

    /**
     * Values of any other type are skipped, but commit still runs and blocks until the write
     * finishes.
     */
    inline fun <reified T> put(key: String, value: T) {
        when (value) {
            is String -> edit().putString(key, value)
            is Int -> edit().putInt(key, value)
            is Float -> edit().putFloat(key, value)
            is Boolean -> edit().putBoolean(key, value)
            is Long -> edit().putLong(key, value)
        }
        edit().commit()
    }

    /**
     * A null stored value is mapped back to the default.
     */
    fun getString(key: String, defaultValue: String = ""): String = 
        getPreferences().getString(key, defaultValue) ?: defaultValue

    fun getLong(key: String, defaultValue: Long = 0L): Long = 
        getPreferences().getLong(key, defaultValue)
}
