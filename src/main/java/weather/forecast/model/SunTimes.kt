/*
 * Gson model of sunrise and sunset time strings. Both wrappers start as empty objects, so their
 * times read as empty when absent.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

open class SunTimes {
    @SerializedName("sunrise")
    var sunrise: Sunrise = Sunrise()

    @SerializedName("sunset")
    var sunset: Sunset = Sunset()

    class Sunrise {
        @SerializedName("time")
        var time: String = ""
    }

    class Sunset {
        @SerializedName("time")
        var time: String = ""
    }
}
