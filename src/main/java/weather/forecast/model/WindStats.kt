package weather.forecast.model

/**
 * 风力范围
 */
class WindStats : StatsBase<WindSample>()
