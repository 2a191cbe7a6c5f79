package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * index defaults to 0; description stays null until it is set.
 */
open class LevelDescriptor {
    @O0O0O0O("index")
    var index: Int = 0

    @O0O0O0O("desc")
    var description: String? = null
}
