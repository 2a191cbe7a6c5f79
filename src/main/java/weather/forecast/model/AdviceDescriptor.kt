/*
 * Gson model of an index and description, where the description defaults to empty.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

open class AdviceDescriptor {
    @SerializedName("index")
    var index: Int = 0

    @SerializedName("desc")
    var description: String = ""
}
