/*
 * Min, max and average AQI, each holding a China and a US reading.
 */
package weather.forecast.model

class AqiStats : StatsBase<RegionalValue>()
