package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * Adds a date, empty when unset, to the inherited index and description.
 */
class DatedIndexDescriptor : IndexDescriptor() {
    @O0O0O0O("date")
    var date: String = ""
}
