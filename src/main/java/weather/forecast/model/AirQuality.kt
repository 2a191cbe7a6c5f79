package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * 空气质量
 */
class AirQuality {
    /** AQI */
    @O0O0O0O("aqi")
    var aqi: List<AqiStats>? = null

    /** 细颗粒物 PM2.5 数据（待定结构） */
    @O0O0O0O("pm25")
    var pm25: List<Any>? = null
}
