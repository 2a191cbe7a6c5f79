/*
 * Holds WebView page state in LiveData and connects a WebView to it. configureWebView applies
 * settings and installs one of two inner WebViewClients, each deciding per URL whether loading is
 * overridden. It also installs a WebChromeClient that publishes progress and routes file chooser
 * requests. The chooser path stores the WebView's filePathCallback and starts a chooser activity
 * with FILE_CHOOSER_REQUEST_CODE. It expects the activity result to be forwarded to
 * onActivityResult, which answers and clears that callback.
 */
package app.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.constants.LinkHandler
import app.lifecycle.scope.AppContextProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logger.Logger
import app.toast.resume.findActivity
import app.util.crypto2.StringDecoder
import java.util.Locale
import resource.Resource
import io.reactivex.rxjava3.functions.Consumer

class WebViewController : ViewModel() {
    val loading: MutableLiveData<Resource<Boolean>> = MutableLiveData(Resource.Loading(true))
    /**
     * Starts as a failure with a decoded message until the chrome client reports progress.
     */
    val progress: MutableLiveData<Resource<Int>> = MutableLiveData(Resource.Failure(StringDecoder.decode(byteArrayOf(), 76)))
    /**
     * Read by loadInitialUrl, so setUrl has to supply a URL before anything loads.
     */
    val url: MutableLiveData<Resource<String>> = MutableLiveData(Resource.Failure(StringDecoder.decode(byteArrayOf(), 107)))

    /**
     * Compared against lowercased schemes in SchemeFilterClient; as declared it is empty, so every
     * URL that has a scheme is overridden there.
     */
    val allowedSchemes: List<String> = listOf()

    /**
     * Overrides a URL unless its scheme is absent or listed in allowedSchemes, and mirrors
     * page-load errors into loading.
     */
    inner class SchemeFilterClient(webLinkHandler: WebLinkHandler?) : BaseWebViewClient(webLinkHandler) {
        override fun onPageLoaded(view: WebView, url: String, hasError: Boolean) {
            super.onPageLoaded(view, url, hasError)
            if (!hasError) {
                loading.value = Resource.Loading(true)
            } else {
                loading.value = Resource.Failure(StringDecoder.decode(byteArrayOf(), 115), true)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, uri: String?): Boolean {
            if (view == null || uri == null) {
                // A null view or URI is overridden, so nothing loads.
                return true
            }
            val parsedUrl = Uri.parse(uri).scheme?.lowercase(Locale.getDefault()) ?: return false
            return !allowedSchemes.contains(parsedUrl)
        }
    }

    /**
     * Passes each URL to LinkHandler and hands it to the base client only when open returns
     * non-zero and the filter also allowed it.
     */
    inner class FilteringWebViewClient(webLinkHandler: WebLinkHandler?) : BaseWebViewClient(webLinkHandler) {
        private val uriFilter = UriFilter()
        private val handler = LinkHandler(uriFilter)

        override fun shouldOverrideUrlLoading(view: WebView?, uri: String?): Boolean {
            if (view == null || uri == null) {
                return true
            }
            // Cleared first so a result left from an earlier URL cannot allow this one; only
            // accept can set it again.
            uriFilter.reset()
            return if (handler.open(uri) != 0 &&
                uriFilter.isAllowed
            ) {
                super.shouldOverrideUrlLoading(view, uri)
            } else {
                true // abort anyway
            }
        }

        /**
         * accept reads handler, which is assigned after uriFilter, so it must not run before the
         * enclosing client finishes constructing.
         */
        inner class UriFilter : Consumer<Uri> {
            var isAllowed: Boolean = false
                private set

            fun reset() {
                isAllowed = false
            }

            override fun accept(uri: Uri) {
                isAllowed = handler.hasMatchingScheme(uri)
            }
        }
    }

    private fun evaluateScript(script: String?, view: WebView) {
        if (script.isNullOrEmpty()) return
        // A decoded prefix is prepended unless the script already begins with another decoded
        // string.
        val evalScript = if (!script.startsWith(StringDecoder.decode(byteArrayOf(), 204))) StringDecoder.decode(byteArrayOf(), 33) + script else script

        view.evaluateJavascript(evalScript) {
            Logger.debug(StringDecoder.decode(byteArrayOf(), 178) + url)
        }
    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Must match between openFileChooser and onActivityResult; on RESULT_OK any other request code
     * is ignored.
     */
    private val FILE_CHOOSER_REQUEST_CODE = 0x9001

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                filePathCallback?.let { callback ->
                    val result = if (intent != null && resultCode == Activity.RESULT_OK) {
                        intent.data
                    } else {
                        null
                    }
                    callback.onReceiveValue(result?.let { arrayOf(it) })
                }
                // Cleared after answering, since a WebView file callback is answered once.
                filePathCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel answers null whatever the request code; other result codes leave the
            // callback stored.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Returns false when there is no history, so the caller can handle back itself.
     */
    fun goBack(view: WebView?): Boolean {
        if (view?.canGoBack() == true) {
            view.goBack()
            return true
        }
        return false
    }

    fun openFileChooser(activity: Activity): Boolean {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 116))
        intent.addCategory(StringDecoder.decode(byteArrayOf(), 2))
        intent.type = StringDecoder.decode(byteArrayOf(), 20)

        try {
            // The result arrives at the activity, which has to pass it to onActivityResult for
            // filePathCallback to be answered.
            activity.startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(byteArrayOf(), 211)), FILE_CHOOSER_REQUEST_CODE)
        } catch (e: Exception) {
            // On failure, shows a toast and returns false; filePathCallback stays stored.
            val toast = Toast.makeText(AppContextProvider.context, StringDecoder.decode(byteArrayOf(), 112), Toast.LENGTH_SHORT)
            toast.show()
            return false
        }
        return true
    }

    fun setUrl(newUrl: String) {
        url.value = Resource.Loading(newUrl)
    }

    fun configureWebView(
        webView: WebView,
        initialUrl: String,
        linkHandler: WebLinkHandler?,
        useUriFilter: Boolean,
    ) {
        webView.settings.blockNetworkImage = false
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Pages are always fetched from the network, never from cache.
        webView.settings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // useUriFilter picks LinkHandler-based filtering; otherwise scheme filtering with
        // allowedSchemes.
        webView.webViewClient = if (useUriFilter) FilteringWebViewClient(linkHandler) else SchemeFilterClient(linkHandler)
        webView.setDownloadListener(FileDownloadListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // For example, 40 posts Success(40), while 100 posts Loading(100) and then runs
                // evaluateScript once the page is done.
                if (newProgress == 100) {
                    // WebPage finished loading
                    progress.value = Resource.Loading(100)
                    evaluateScript(initialUrl, webView)
                } else {
                    progress.value = Resource.Success(newProgress)
                }

                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // Stored before the chooser starts; returning true tells WebView the app will
                // answer it, which onActivityResult does.
                this@WebViewController.filePathCallback = filePathCallback
                val activity = webView!!.context!!.findActivity()
                openFileChooser(activity!!)

                return true
            }
        }
    }

    fun loadInitialUrl(view: WebView) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The safe cast skips clients that are not a BaseWebViewClient, so only those have
            // their error flag cleared before loading.
            val client = view.webViewClient as? BaseWebViewClient
            client?.setErrorFlag(false)
        }

        // Loads only when the current Resource carries data.
        url.value?.data?.let { view.loadUrl(it) }
    }
}
