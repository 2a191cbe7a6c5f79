/*
 * A dated entry paired with a typed value, as skycon strings use.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

class ValueWrap<T> : DateWrap() {
    @SerializedName("value")
    val value: T? = null
}
