// Stand-in for hidden strings: it returns tokens (rule in app.util.crypto2.HiddenStringToken), no text.
package app.common.config

import app.util.crypto2.HiddenStringToken

/** Names the progress page uses for its ad slot, animation and statistics. */
object ModuleConfig {
    /**
     * Every getter passes "ModuleConfig" and its own method name to HiddenStringToken.of, which
     * builds the value.
     */
    fun adPosition(): String = HiddenStringToken.of("ModuleConfig", "adPosition")
    fun adShowEvent(): String = HiddenStringToken.of("ModuleConfig", "adShowEvent")
    fun animationAsset(): String = HiddenStringToken.of("ModuleConfig", "animationAsset")
    /**
     * The click value and the three menu values follow the same pattern; each new value needs its
     * own method and key.
     */
    fun exitClickValue(): String = HiddenStringToken.of("ModuleConfig", "exitClickValue")
    fun menuDismissValue(): String = HiddenStringToken.of("ModuleConfig", "menuDismissValue")
    fun menuShowValue(): String = HiddenStringToken.of("ModuleConfig", "menuShowValue")
    fun menuHideValue(): String = HiddenStringToken.of("ModuleConfig", "menuHideValue")
}
