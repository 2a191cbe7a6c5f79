/*
 * Singleton holding mutable badge styling values: a text size, a default tab index and a tab index
 * that only this object can change.
 */
package app.main.ui.home.tabs.model

import app.ui.ids.DimenIds
import app.util.crypto.strings.decode.StringDecoder

object BadgeStyle {

    @JvmStatic
    val instance: BadgeStyle get() = this


    var textSize = 14f

    var tabIndex = 0
        private set

    var defaultTabIndex = DimenIds.accentColor

    init {
        StringDecoder.decode(byteArrayOf(), 218)
    }
}
