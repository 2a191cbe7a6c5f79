package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * A missing index reads as 0; a missing description stays null.
 */
open class IndexDescriptor {
    @O0O0O0O("index")
    var index: Int = 0

    @O0O0O0O("desc")
    var description: String? = null
}
