package app.stats.event

import app.util.crypto2.HiddenStringToken

/** Names of the pop-up scene events (hidden strings: stand-in tokens). */
object EventKeys {
    fun clickEvent(): String = HiddenStringToken.of("EventKeys", "clickEvent")
}
