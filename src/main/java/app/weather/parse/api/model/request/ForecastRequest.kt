package app.weather.parse.api.model.request

/**
 * The raw request a parsed forecast keeps as its value (WeatherForecast); nothing reads its members.
 */
class ForecastRequest
