/*
 * Forecast result for a ForecastRequest, holding hourly and daily entry lists that may be null.
 */
package app.weather.parse.forecast

import app.weather.parse.api.model.request.ForecastRequest

class WeatherForecast : ResultBase<ForecastRequest?>() {
    var hourlyList: List<WeatherDisplayWrap>? = null
    var dailyList: List<WeatherDisplayWrap>? = null
}
