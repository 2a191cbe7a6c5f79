package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * Unlike the sibling descriptors, description is non-null and defaults to empty.
 */
open class AdviceDescriptor {
    @O0O0O0O("index")
    var index: Int = 0

    @O0O0O0O("desc")
    var description: String = ""
}
