// Stand-in for a hidden-string getter: it returns tokens (rule in app.util.crypto2.HiddenStringToken), no text.
package com.quanenix.product.config.keys

import app.util.crypto2.HiddenStringToken

/** Tag and argument key of the pop-up scene page. */
object SceneKeys {
    fun popupTag(): String = HiddenStringToken.of("SceneKeys", "popupTag")

    fun popupArgumentKey(): String = HiddenStringToken.of("SceneKeys", "popupArgumentKey")
}
