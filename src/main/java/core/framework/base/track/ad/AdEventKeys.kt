// Stand-in for hidden strings: it returns tokens (rule in app.util.crypto2.HiddenStringToken), no text.
package core.framework.base.track.ad

import app.util.crypto2.HiddenStringToken

/** The names under which the splash ad's events are reported. */
object AdEventKeys {
    @JvmStatic
    fun showSuccess(): String = HiddenStringToken.of("AdEventKeys", "showSuccess")

    @JvmStatic
    fun click(): String = HiddenStringToken.of("AdEventKeys", "click")
}
