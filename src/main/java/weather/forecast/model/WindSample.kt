package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * speed and direction default to 0f, so a missing reading looks like zero.
 */
open class WindSample {
    /** 风速（数值） */
    @O0O0O0O("speed")
    var speed: Float = 0f

    /** 风向 */
    @O0O0O0O("direction")
    var direction: Float = 0f
}
