/*
 * Gson model of an integer level index, defaulting to 0, with a nullable description.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

open class LevelDescriptor {
    @SerializedName("index")
    var index: Int = 0

    @SerializedName("desc")
    var description: String? = null
}
