// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package com.quanenix.product.res.strings

import app.util.crypto2.HiddenStringToken

object TextTable {
    fun decodeText052(): String = HiddenStringToken.of("TextTable", "decodeText052")
}
