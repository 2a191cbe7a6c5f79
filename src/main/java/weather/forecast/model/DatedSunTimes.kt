/*
 * Adds a JSON date string to the sunrise and sunset times, defaulting to empty.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

class DatedSunTimes : SunTimes() {
    @SerializedName("date")
    var date: String = ""
}
