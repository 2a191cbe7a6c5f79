package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * AQI 数据模型（中国与美国标准）
 */
class RegionalValue {
    /**
     * Both readings default to 0f, so a missing value looks like zero.
     */
    @O0O0O0O("chn")
    var chinaValue: Float = 0f

    @O0O0O0O("usa")
    var usaValue: Float = 0f
}
