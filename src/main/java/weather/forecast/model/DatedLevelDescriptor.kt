/*
 * Adds a JSON date string to the level descriptor, defaulting to empty.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

class DatedLevelDescriptor : LevelDescriptor() {
    @SerializedName("date")
    var date: String = ""
}
