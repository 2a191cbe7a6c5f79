/*
 * Hands WebView downloads to an IDownloader service obtained from the ARouter router, after
 * rejecting empty URLs and zero-length content. Each outcome writes a log line through Logger.
 */
package app.webview

import android.webkit.DownloadListener
import app.logger.Logger
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tz.gg.pipe.web.IDownloader

class FileDownloadListener : DownloadListener {
    // Looked up once through the router; null when no downloader service is registered.
    @JvmField
    val downloaderLazy = lazy {
        // The router path is resolved on first access. The cast yields null when the result is not
        // an IDownloader, and lazy keeps that null, so the lookup is never retried.
        val service = Router.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 72)).navigation()
        service as? IDownloader
    }

    val downloader: IDownloader? get() = this.downloaderLazy.value

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        if (url.isNullOrEmpty()) {
            Logger.warn(StringDecoder2.decryptString(byteArrayOf(), 25))
            return
        }

        // Only exactly zero is rejected; any other length, including a negative one, continues.
        if (contentLength == 0L) {
            Logger.warn(StringDecoder2.decryptString(byteArrayOf(), 110))
            return
        }

        // Reading downloader here triggers the one-time lookup if it has not run yet.
        if (downloader != null) {
            Logger.info(StringDecoder2.decryptString(byteArrayOf(), 20) + url + "]")
            downloader?.download(url)
        } else {
            Logger.warn(StringDecoder2.decryptString(byteArrayOf(), 249))
        }
    }
}
