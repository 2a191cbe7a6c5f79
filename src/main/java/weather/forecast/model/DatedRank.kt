/*
 * Adds a JSON date string to the rank descriptor, defaulting to empty.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

class DatedRank : RankDescriptor() {
    @SerializedName("date")
    var date: String = ""
}
