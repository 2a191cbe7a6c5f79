/*
 * Typed put and get helpers over one private SharedPreferences file, which is opened from
 * KvCore.context only when first used. Each put opens its own editor, writes one value, applies it
 * in the background and returns the value passed in. Booleans are stored as the ints 1 and 0, and
 * getBoolean reads them back.
 */
package app.kv.lite

import android.content.Context
import android.content.SharedPreferences
import app.kv.core.KvCore
import com.google.gson.Gson

object KvStore {

    private val prefsLazy = lazy { KvCore.context.getSharedPreferences("kv-sp-lite", Context.MODE_PRIVATE) }
    private val sp by prefsLazy

    val gson: Gson
        get() = KvCore.instance.gson

    fun edit(): SharedPreferences.Editor {
        return sp.edit()
    }

    fun putLong(key: String, value: Long): Long {
        edit().apply {
            putLong(key, value)
            apply()
        }
        return value
    }

    fun putBoolean(key: String, value: Boolean): Boolean {
        edit().apply {
            putInt(key, if (value) 1 else 0)
            apply()
        }
        return value
    }

    fun putInt(key: String, value: Int): Int {
        edit().apply {
            putInt(key, value)
            apply()
        }
        return value
    }

    fun putString(key: String, text: String): String {
        edit().apply {
            putString(key, text)
            apply()
        }
        return text
    }

    /**
     * A CharSequence is stored as plain text, so the string abc is kept as abc and not as a quoted
     * JSON literal. Any other object is turned into JSON by gson.
     */
    fun putJson(key: String, obj: Any): String {
        val text: String = if (obj is CharSequence) obj.toString() else gson.toJson(obj)
        return putString(key, text)
    }

    fun getLong(key: String, def: Long): Long {
        return sp.getLong(key, def)
    }

    fun getInt(key: String, def: Int): Int {
        return sp.getInt(key, def)
    }

    fun getBoolean(key: String, def: Boolean = false): Boolean {
        // Any stored nonzero int reads as true. For a missing key, def is turned into 1 or 0 as
        // the fallback.
        return sp.getInt(key, if (def) 1 else 0) != 0
    }

    fun getString(key: String): String {
        return sp.getString(key, "") ?: ""
    }

    fun getString4(key: String): String = getString(key)

    fun getInt3(key: String, def: Int): Int = getInt(key, def)

    fun read(key: String, def: Long): Long = getLong(key, def)

    /**
     * Returns true whether or not the key existed.
     */
    fun delete(key: String): Boolean {
        edit().apply {
            remove(key)
            apply()
        }
        return true
    }
}
