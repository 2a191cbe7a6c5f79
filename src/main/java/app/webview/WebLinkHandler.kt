/*
 * Declares the callbacks a WebView host uses to pass page URLs and file chooser requests to a
 * handler.
 */
package app.webview

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebLinkHandler {
    fun handlePageUrl(
        view: WebView?,
        uri: String?,
    )

    fun handleFileChooser(
        activity: Context,
        owner: LifecycleOwner,
        view: WebView,
    )
}
