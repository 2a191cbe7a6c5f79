/*
 * Base for JSON entries carrying a date string, empty when absent.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

open class DateWrap {
    @SerializedName("date")
    val date: String = ""
}
