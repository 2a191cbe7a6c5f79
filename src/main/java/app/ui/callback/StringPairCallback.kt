/*
 * Callback with one method that passes back a type string and a code string.
 */
package app.ui.callback

interface StringPairCallback {
    fun onResult(type: String, code: String)
}
