/*
 * create and gson return the same lazily built Gson; getInstance returns the object itself.
 */
package app.json

import com.google.gson.Gson

/** The one Gson instance that the API client and the cached models share. */
object GsonProvider {
    private val instance: Gson by lazy { Gson() }

    fun getInstance(): GsonProvider = this

    fun create(): Gson = instance

    fun gson(): Gson = instance
}
