package weather.forecast.model

/**
 * 相对湿度范围
 */
class HumidityStats : StatsBase<Float>()
