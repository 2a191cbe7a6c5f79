/*
 * Parses a comma-separated "longitude,latitude" string into a WeatherLatLon.
 */
package app.location

import app.weather.model.coordinate.WeatherLatLon

object LocationParser {
    fun parse(location: String): WeatherLatLon {
        val latLon = WeatherLatLon(latitude = -1.0, longitude = -1.0)
        val s = location.split(',')
        // Any other part count returns -1.0 for both; "116.4,39.9" gives longitude 116.4, latitude
        // 39.9.
        if (s.size != 2) {
            return latLon
        }
        latLon.longitude = s[0].toDouble()
        latLon.latitude = s[1].toDouble()
        return latLon
    }
}
