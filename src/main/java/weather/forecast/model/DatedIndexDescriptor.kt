/*
 * Adds a JSON date string to the index descriptor, defaulting to empty.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

class DatedIndexDescriptor : IndexDescriptor() {
    @SerializedName("date")
    var date: String = ""
}
