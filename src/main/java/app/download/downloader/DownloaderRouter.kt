/*
 * Exposes Downloader through the IDownloader interface: download hands the URL to
 * Downloader.startDownload, and init creates and registers one DownloadCompletionReceiver,
 * ignoring a null context and any later calls.
 */
package app.download.downloader

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader

@Route(path = "/extsrv/downloader")
class DownloaderRouter : IDownloader {

    private var receiver: DownloadCompletionReceiver? = null

    override fun download(url: String) {
        Downloader.startDownload(url)
    }

    override fun init(context: Context?) {
        if (context == null) return
        if (receiver == null) {
            receiver = DownloadCompletionReceiver(context).also { it.register() }
        }
    }
}
