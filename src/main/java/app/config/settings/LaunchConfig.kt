package app.config.settings

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class LaunchConfig {
    @O0O0O0O("openDelay")
    val openDelay = 0

    @O0O0O0O("lotteUrl")
    val lotteUrl: String = ""

    @O0O0O0O("deepLinkUrl")
    val deepLinkUrl: String = ""
}
