/*
 * Exposes the JSON daily field as data, inheriting the private primary string.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

class DailyResponseWrap<T> : PrimaryValue<T>() {
    @SerializedName("daily")
    private val daily: T? = null
    val data: T?
        get() = daily
}
