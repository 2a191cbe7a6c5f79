/*
 * One wind reading with speed and direction as floats, each defaulting to zero.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

open class WindSample {
    /** 风速（数值） */
    @SerializedName("speed")
    var speed: Float = 0f

    /** 风向 */
    @SerializedName("direction")
    var direction: Float = 0f
}
