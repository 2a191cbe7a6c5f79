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

    fun setErrorFlag(z: Boolean) {
        errorFlag = if (z) 1 else 0
    }

    fun getErrorFlag(): Boolean {
        return errorFlag != 0
    }

    override fun onPageFinished(
        webView: WebView?,
        str: String?,
    ) {
        super.onPageFinished(webView, str)
        if (webView == null || str == null) {
            return
        }
        onPageLoaded(webView, str, getErrorFlag())
        listener?.handlePageUrl(webView, str)
    }

    open fun onPageLoaded(
        webView: WebView,
        str: String,
        errorFlag: Boolean,
    ) {
    }

    override fun onReceivedError(
        webView: WebView?,
        i: Int,
        str: String,
        str2: String,
    ) {
        super.onReceivedError(webView, i, str, str2)
        setErrorFlag(true)
    }

    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        str: String?,
    ): Boolean {
        setErrorFlag(false)
        if (webView == null || str == null) {
            return true
        }
        return super.shouldOverrideUrlLoading(webView, str)
    }

    @TargetApi(23)
    override fun onReceivedError(
        webView: WebView,
        webResourceRequest: WebResourceRequest,
        webResourceError: WebResourceError,
    ) {
        if (webResourceRequest.isForMainFrame) {
            super.onReceivedError(
                webView,
                webResourceError.errorCode,
                webResourceError.description.toString(),
                webResourceRequest.url.toString(),
            )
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
