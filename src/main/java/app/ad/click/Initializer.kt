/*
 * Both entries go through navigateTo and differ only in the path's last segment; initDebug ignores
 * its context.
 */
package app.ad.click

import android.content.Context

/** The wallet page's two entries: withdraw and the withdraw history. */
object Initializer {
    fun openPrimary(context: Context) = navigateTo(context, "/viMine/fm/home")

    fun openSecondary(context: Context) = navigateTo(context, "/viMine/fm/history")

    /** Debug entry of the mine page's title; this build has no debug page, so it does nothing. */
    fun initDebug(context: Context) {}
}
