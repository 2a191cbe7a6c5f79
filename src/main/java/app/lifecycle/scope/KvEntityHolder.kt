/*
 * Reads an entry from KvLite's reactive store and converts its text into the given class with a
 * new Gson.
 */
package app.lifecycle.scope

import app.kv.lite.KvLite
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe

object KvEntityHolder {
    /** The object stored as JSON under the key; empty when nothing is stored. */
    fun <T : Any> getObject(key: String, type: Class<T>): Maybe<T> =
        KvLite.rxDelegate().getEntry(key)
            .filter { !it.text.isNullOrEmpty() }
            .map { Gson().fromJson(it.text, type) }
}
