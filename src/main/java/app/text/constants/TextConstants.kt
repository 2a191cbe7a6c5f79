// Stand-in for a hidden-string decoder: it decodes nothing and returns tokens (rule in app.util.crypto2.HiddenStringToken).
package app.text.constants

import app.util.crypto2.HiddenStringToken

/**
 * Every accessor passes this object's name and its own method name to HiddenStringToken.of and
 * returns the result. Nothing is cached, so each call asks HiddenStringToken again. The second
 * argument is a literal, so renaming a method leaves its string as written.
 */
object TextConstants {
    fun adIdKey(): String = HiddenStringToken.of("TextConstants", "adIdKey")
    fun adStatusLabel(): String = HiddenStringToken.of("TextConstants", "adStatusLabel")
    fun clickLabel(): String = HiddenStringToken.of("TextConstants", "clickLabel")
    fun closeLabel(): String = HiddenStringToken.of("TextConstants", "closeLabel")
    fun errorLabel(): String = HiddenStringToken.of("TextConstants", "errorLabel")
    fun plaqueEvent(): String = HiddenStringToken.of("TextConstants", "plaqueEvent")
    fun plaqueTag(): String = HiddenStringToken.of("TextConstants", "plaqueTag")
    fun showSuccessLabel(): String = HiddenStringToken.of("TextConstants", "showSuccessLabel")
}
