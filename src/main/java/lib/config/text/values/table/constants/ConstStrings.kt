// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package lib.config.text.values.table.constants

import app.util.crypto2.HiddenStringToken

object ConstStrings {
    fun cateUnlock(): String = HiddenStringToken.of("ConstStrings", "cateUnlock")
}
