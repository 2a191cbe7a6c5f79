package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * Pairs one day's sunrise and sunset with that day's date string.
 */
class DatedSunTimes : SunTimes() {
    @O0O0O0O("date")
    var date: String = ""
}
