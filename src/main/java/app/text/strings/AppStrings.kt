// Stand-in for hidden strings: it returns tokens (rule in app.util.crypto2.HiddenStringToken), no text.
package app.text.strings

import app.util.crypto2.HiddenStringToken

/** Names the share pop-up ad uses for its ad slot and its events. */
object AppStrings {
    /**
     * Each accessor returns HiddenStringToken.of for this object's name and the accessor's name,
     * freshly on every call. popupAdId names the ad slot, while the other three give the status
     * prefix and the two event names.
     */
    fun popupAdId(): String = HiddenStringToken.of("AppStrings", "popupAdId")
    fun adStatusPrefix(): String = HiddenStringToken.of("AppStrings", "adStatusPrefix")
    fun attachEventName(): String = HiddenStringToken.of("AppStrings", "attachEventName")
    fun stopEventName(): String = HiddenStringToken.of("AppStrings", "stopEventName")
}
