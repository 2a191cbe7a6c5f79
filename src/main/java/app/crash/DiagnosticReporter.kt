package app.crash

import app.config.ad.SplashConfig
import app.lifecycle.scope.ApplicationHolder
import app.ui.dialog.WebViewLauncher

/** Opens the app's legal pages, whose addresses the splash configuration holds. */
object DiagnosticReporter {

    @JvmStatic
    val AppActionsInstance: DiagnosticReporter get() = this

    /** Opens the user agreement. */
    @JvmStatic
    fun sendReport() = open(SplashConfig.getInstance().agreementUrl, "用户协议")

    /** Opens the privacy policy. */
    @JvmStatic
    fun sendSummary() = open(SplashConfig.getInstance().policyUrl, "隐私政策")

    private fun open(url: String?, title: String) {
        WebViewLauncher.instance().openPage(ApplicationHolder.getContext(), url, title)
    }
}
