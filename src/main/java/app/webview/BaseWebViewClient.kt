/*
 * Tracks whether the current page load hit an error and reports it when the page finishes. Each
 * navigation clears the flag through shouldOverrideUrlLoading, and an error callback sets it.
 * onPageFinished then passes the flag to the subclass hook onPageLoaded before handing the URL to
 * the optional WebLinkHandler. For example, a main-frame failure followed by onPageFinished yields
 * onPageLoaded(view, url, true), and the next navigation resets the flag to false.
 */
package app.webview

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var listener: WebLinkHandler?) : WebViewClient() {
    // Set when a load error is reported, cleared again on each new navigation.
    @JvmField
    var errorFlag: Int = 0

    fun setErrorFlag(hasError: Boolean) {
        errorFlag = if (hasError) 1 else 0
    }

    fun getErrorFlag(): Boolean {
        return errorFlag != 0
    }

    override fun onPageFinished(
        webView: WebView?,
        url: String?,
    ) {
        super.onPageFinished(webView, url)
        // A null view or URL skips both the hook and the listener.
        if (webView == null || url == null) {
            return
        }
        onPageLoaded(webView, url, getErrorFlag())
        listener?.handlePageUrl(webView, url)
    }

    open fun onPageLoaded(
        webView: WebView,
        url: String,
        errorFlag: Boolean,
    ) {
    }

    override fun onReceivedError(
        webView: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        super.onReceivedError(webView, errorCode, description, failingUrl)
        setErrorFlag(true)
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        url: String?,
    ): Boolean {
        setErrorFlag(false)
        if (webView == null || url == null) {
            // Returning true with a null view or URL tells WebView the host handled it, so no load
            // happens.
            return true
        }
        return super.shouldOverrideUrlLoading(webView, url)
    }

    @TargetApi(23)
    override fun onReceivedError(
        webView: WebView,
        webResourceRequest: WebResourceRequest,
        webResourceError: WebResourceError,
    ) {
        // Only main-frame failures count; a failing subresource such as an image leaves the flag
        // alone.
        if (webResourceRequest.isForMainFrame) {
            super.onReceivedError(
                webView,
                webResourceError.errorCode,
                webResourceError.description.toString(),
                webResourceRequest.url.toString(),
            )
            // The super call reaches WebViewClient's own four-argument version, not this class's
            // override, so the flag must be set here as well.
            setErrorFlag(true)
        }
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?,
    ): Boolean {
        setErrorFlag(false)
        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
    }
}
