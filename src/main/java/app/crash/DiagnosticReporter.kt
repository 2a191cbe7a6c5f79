/*
 * Both entry points pass the same three things to WebViewLauncher's shared instance: the context
 * from ApplicationHolder, a null address and a fixed page title.
 */
package app.crash

import app.lifecycle.scope.ApplicationHolder
import app.ui.dialog.WebViewLauncher

/**
 * Opens the app's legal pages, whose addresses the splash configuration (app.config.ad.SplashConfig)
 * holds; until that class is built, the pages open without an address.
 */
object DiagnosticReporter {

    @JvmStatic
    val AppActionsInstance: DiagnosticReporter get() = this

    /** Opens the user agreement. */
    @JvmStatic
    fun sendReport() = open(null, "用户协议")

    /** Opens the privacy policy. */
    @JvmStatic
    fun sendSummary() = open(null, "隐私政策")

    /**
     * Both callers here pass null for url.
     */
    private fun open(url: String?, title: String) {
        WebViewLauncher.instance().openPage(ApplicationHolder.getContext(), url, title)
    }
}
