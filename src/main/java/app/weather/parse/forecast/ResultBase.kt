/*
 * Generic holder pairing an optional raw value with optional display wraps.
 */
package app.weather.parse.forecast

abstract class ResultBase<Raw> {
    var value: Raw? = null
    var items: List<WeatherDisplayWrap>? = null
}
