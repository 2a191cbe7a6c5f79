package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * Both times default to an empty string, never null, when absent.
 */
open class SunTimes {
    @O0O0O0O("sunrise")
    var sunrise: Sunrise = Sunrise()

    @O0O0O0O("sunset")
    var sunset: Sunset = Sunset()

    class Sunrise {
        @O0O0O0O("time")
        var time: String = ""
    }

    class Sunset {
        @O0O0O0O("time")
        var time: String = ""
    }
}
