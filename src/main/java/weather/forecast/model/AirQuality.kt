package weather.forecast.model

import com.google.gson.annotations.SerializedName

/**
 * 空气质量
 */
class AirQuality {
    /** AQI */
    @SerializedName("aqi")
    var aqi: List<AqiStats>? = null

    /** 细颗粒物 PM2.5 数据（待定结构） */
    @SerializedName("pm25")
    var pm25: List<Any>? = null
}
