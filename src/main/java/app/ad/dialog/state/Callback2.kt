/*
 * A one-method fun interface, so a Kotlin lambda can stand in for it.
 */
package app.ad.dialog.state

fun interface Callback2 {
    fun onComplete()
}
