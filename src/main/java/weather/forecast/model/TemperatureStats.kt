package weather.forecast.model

/**
 * 气温范围
 */
class TemperatureStats : StatsBase<Float>()
