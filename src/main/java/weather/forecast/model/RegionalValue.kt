/*
 * One reading under the China and US standards, each defaulting to 0.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

/**
 * AQI 数据模型（中国与美国标准）
 */
class RegionalValue {
    @SerializedName("chn")
    var chinaValue: Float = 0f

    @SerializedName("usa")
    var usaValue: Float = 0f
}
