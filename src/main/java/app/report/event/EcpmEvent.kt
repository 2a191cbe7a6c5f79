package app.report.event

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class EcpmEvent : TimestampedEvent() {

    @O0O0O0O("ecpm")
    private var ecpm: String = ""

    fun setEcpm(ecpm: String) {
        this.ecpm = ecpm
    }
}
