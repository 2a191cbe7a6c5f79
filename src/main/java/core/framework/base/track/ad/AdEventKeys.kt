package core.framework.base.track.ad

/** The names under which the splash ad's events are reported. */
object AdEventKeys {
    @JvmStatic
    fun showSuccess(): String = "splash_ad_show_success"

    @JvmStatic
    fun click(): String = "splash_ad_click"
}
