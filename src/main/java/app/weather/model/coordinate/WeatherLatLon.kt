package app.weather.model.coordinate

/**
 * A point as the weather and location code reads it; LocationParser fills it from "longitude,latitude".
 */
data class WeatherLatLon(var latitude: Double, var longitude: Double)
