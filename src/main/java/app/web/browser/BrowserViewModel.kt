/*
 * Configures a WebView for a browser screen and publishes its page state through LiveData fields
 * that a screen can observe. The clients installed by setupWebClients write loading, title,
 * progress and error as pages start, finish, fail and advance, and store in url the last link they
 * let the WebView load itself. Links outside two prefixes, and every download, go to other
 * activities through new-task intents started from the context in AppContextHolder. Each method
 * takes the WebView as a parameter, so settings and clients apply only to loads that begin after
 * they are set.
 */
package app.web.browser

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.hostimpl.HostFactory
import app.ads.loader.AdLoader
import androidx.lifecycle.MutableLiveData
import app.log2.AppLogger
import app.log2.debug
import app.storage.AppContextHolder
import app.ui.base.ApiViewModel
import app.ui.itemview.HeaderViewDelegate
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class BrowserViewModel : ApiViewModel() {
    /**
     * Set from view.title in onPageFinished; the clients assign these values with .value, which
     * LiveData requires on the main thread, where WebView delivers its callbacks.
     */
    val title = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
    val error = MutableLiveData<Boolean>()
    /**
     * Written only by shouldOverrideUrlLoading when a link matches one of its two prefixes;
     * loadUrl leaves it unchanged.
     */
    var url: String? = null

    fun configureSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = StringDecoder2.decode(byteArrayOf(), 100)
            domStorageEnabled = true
            blockNetworkImage = false

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    /**
     * Maps levels 0, 1 and 2 to 100, 120 and 140 percent; any other level, including negative
     * ones, falls back to 100. For example, level 2 gives textZoom 140.
     */
    fun setTextZoom(webView: WebView, level: Int) {
        webView.settings.textZoom = when (level) {
            0 -> 100
            1 -> 120
            2 -> 140
            else -> 100
        }
    }

    /**
     * Passes the URL straight to the WebView without recording it in the url field.
     */
    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    fun showAdInLayout(activity: FragmentActivity, adContainer: FrameLayout) {
        val placementId = StringDecoder2.decode(byteArrayOf(), 149)
        // The completion lambda is empty, so nothing here learns whether an ad was shown.
        AdLoader.getInstance().loadAdInternal(
            placementId,
            HostFactory.forGroup(adContainer),
            activity,
            HeaderViewDelegate(),
            360,
            0
        ) { }
    }

    fun setupWebClients(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AppLogger.debug(
                    StringDecoder2.decode(byteArrayOf(), 79),
                    StringDecoder2.decode(byteArrayOf(), 173)
                )
                // The title is copied only when the callback supplies a non-null view.
                loading.value = false
                if (view != null) {
                    title.value = view.title
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                AppLogger.debug(
                    StringDecoder.decode(byteArrayOf(), 88),
                    StringDecoder.decode(byteArrayOf(), 185)
                )
                loading.value = true
                error.value = true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                resourceError: WebResourceError?
            ) {
                super.onReceivedError(view, request, resourceError)
                // errorCode and description exist on WebResourceError only from API 23, so older
                // devices log nothing here.
                if (Build.VERSION.SDK_INT >= 23) {
                    AppLogger.debug(
                        StringDecoder2.decode(byteArrayOf(), 223),
                        StringDecoder2.decode(byteArrayOf(), 220) +
                            "${resourceError?.errorCode} ${resourceError?.description}"
                    )
                }
                // Only main-frame failures change error; failed subresources such as images or
                // scripts leave it as it was.
                if (request != null && request.isForMainFrame) {
                    error.value = false
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                AppLogger.debug(
                    StringDecoder.decode(byteArrayOf(), 26),
                    StringDecoder2.decode(byteArrayOf(), 28) + url
                )
                if (view != null && url != null) {
                    // Returning true stops the WebView from loading the link, and this branch
                    // keeps true even when startActivity throws, so such links never open in the
                    // WebView.
                    var handled = true
                    // URLs matching neither prefix are handed to an external activity
                    if (!url.startsWith(StringDecoder.decode(byteArrayOf(), 247)) &&
                        !url.startsWith(StringDecoder.decode(byteArrayOf(), 175))
                    ) {
                        try {
                            val intent = Intent(StringDecoder.decode(byteArrayOf(), 23), Uri.parse(url))
                            // The new-task flag lets startActivity run from a context that is not
                            // an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            AppContextHolder.context.startActivity(intent)
                        } catch (e: Exception) {
                            // Failures such as having no activity for the link are printed and
                            // otherwise dropped.
                            e.printStackTrace()
                        }
                    } else {
                        this@BrowserViewModel.url = url
                        // The default implementation returns false, so the WebView loads the link
                        // itself.
                        handled = super.shouldOverrideUrlLoading(view, url)
                    }
                    return handled
                }
                // With a null view or url, the decision falls back to the default behaviour.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Forwards WebView's 0 to 100 progress value unchanged.
                progress.value = newProgress
            }
        }
        // Every download goes to another activity by URL alone; the user agent, content
        // disposition, MIME type and length are ignored, and a failed start is printed and then
        // dropped.
        webView.setDownloadListener { url, _, _, _, _ ->
            try {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 112), Uri.parse(url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addCategory(StringDecoder2.decode(byteArrayOf(), 234))
                }
                AppContextHolder.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded
            StringDecoder2.decode(byteArrayOf(), 31)
        }
    }
}
