/*
 * Lets a caller set a tab's badge by count or by a visibility flag.
 */
package app.tabs.factory

interface Badgeable {
    fun setBadge(number: Int)

    fun setBadge(show: Boolean)
}
