/*
 * Base class that only maps a private primary string from JSON.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

open class PrimaryValue<T> {
    @SerializedName("primary")
    private val primary: String = ""
}
