/*
 * Starts a system download for a URL unless one is already recorded for it. The URL becomes a
 * KvLite key, and the stored download id is read back through rxDelegate. The id's DownloadManager
 * status then decides between enqueuing a new download, whose id is stored under the key, and
 * rechecking the existing one, whose result goes to Opener once it is successful.
 */
package app.download.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.constants.Opener
import app.kv.lite.KvLite
import app.lifecycle.scope.AppContextProvider
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tz.gg.pipe.web.IDownloader
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object Downloader {

    private val context: Context get() = AppContextProvider.getApplication()

    private val downloadManager get() = DimenUtil.AdConfig.DimensionUtils.NativeAdInfo.downloadManager(context)

    val logger get() = Logger.getTaggedLogger(StringDecoder.decryptString(byteArrayOf(), 156))

    /**
     * The same url always yields the same key, so a later startDownload finds the id that an
     * earlier call stored.
     */
    private fun hashUrl(url : String) : String {
        return kotlin.run { KvLite.keyOf(StringDecoder2.decrypt(byteArrayOf(), 126), kotlin.run { KvLite.hashKey(url) }) }
    }

    // Last path segment of the url, ignoring any query string.
    fun getFileName(url : String) : String {
        if (url.isEmpty()) {
            return ""
        }
        val at = url.substringBefore('?').lastIndexOf('/')
        val index = url.indexOfFirst {
            it == '?'
        }
        return kotlin.run {
            if (index != -1) {
                url.substring(startIndex = (at + 1), endIndex = index)
            } else {
                url.substring(startIndex = (at + 1))
            }
        }
    }

    /**
     * use closes the cursor. A query with no matching row gives code 0, and a missing column gives
     * 0 or an empty message.
     */
    fun queryStatus(id: Long): IDownloader.Result2 {
        return kotlin.run {
            downloadManager.query(DownloadManager.Query().setFilterById(id)).use {
                if (it.moveToFirst().not()) {
                    return IDownloader.Result2(0, "")
                }
                IDownloader.Result2(
                    code = it.getColumnIndex(StringDecoder2.decrypt(byteArrayOf(), 232))
                        .takeIf { it != -1 }?.let { index ->
                            it.getInt(index)
                        } ?: 0,
                    message = it.getColumnIndex(StringDecoder.decryptString(byteArrayOf(), 149)).takeIf { it != -1 }?.let { index ->
                        it.getString(index)
                    } ?: ""
                )
            }
        }
    }

    fun notifyCompleted(@Suppress("UNUSED_PARAMETER") id: Long, result: IDownloader.Result2) {
        // Only a successful status reaches Opener, which gets result.message.
        if (result.code == DownloadManager.STATUS_SUCCESSFUL) {
            Opener.create().open(context, result.message)
        }
    }

    fun startDownload(url: String) {
        val key = hashUrl(url)
        KvLite.instance.rxDelegate.getString(key).subscribeBy {  downloadId ->
            val storedId = downloadId.toLongOrNull() ?: 0L
            // 0 means no such download any more
            val storedCode = if (storedId > 0) queryStatus(storedId).code else -1
            // A new download is enqueued when nothing is stored, when the stored id has no row
            // (code 0), or when it failed. For example, "42" with no row gives code 0 and a fresh
            // download, while "42" still running goes to the else branch.
            if (downloadId.isEmpty() || storedCode == 0 || storedCode == DownloadManager.STATUS_FAILED) {
                val fileName = getFileName(url)
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Creates the public Downloads folder if it is missing, without checking whether
                // mkdirs succeeded.
                if (downloadDir.exists().not()) {
                    downloadDir.mkdirs()
                }
                // Allows both Wi-Fi and mobile data, saves the file in public Downloads under the
                // name from getFileName, and puts the key in the title.
                val request = DownloadManager.Request(Uri.parse(url))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle(StringDecoder.decryptString(byteArrayOf(), 129) + key + "]")
                    .setDescription(StringDecoder.decryptString(byteArrayOf(), 177))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

                val id = downloadManager.enqueue(request)

                // The id is stored as decimal text so that the next call's toLongOrNull can read
                // it back.
                KvLite.instance.putString(key, id.toString())

                logger.info(StringDecoder2.decrypt(byteArrayOf(), 240) + key + StringDecoder2.decrypt(byteArrayOf(), 158) + url + StringDecoder2.decrypt(byteArrayOf(), 194) + id)
                // The toast goes through the main dispatcher, so it shows whichever thread
                // delivers the stored value.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(context, StringDecoder2.decrypt(byteArrayOf(), 194), Toast.LENGTH_SHORT).show()
                }
            } else {
                val id = downloadId.toLongOrNull() ?: 0L
                // An id that does not parse or is not positive is only logged, and nothing is
                // enqueued for it.
                if (id > 0) {
                    val result = queryStatus(id)
                    logger.debug(StringDecoder2.decrypt(byteArrayOf(), 207) + result + StringDecoder2.decrypt(byteArrayOf(), 187) + key + StringDecoder2.decrypt(byteArrayOf(), 220) + url + StringDecoder.decryptString(byteArrayOf(), 12) + downloadId)
                    notifyCompleted(id, result)
                } else {
                    logger.warn(StringDecoder2.decrypt(byteArrayOf(), 148) + key + StringDecoder.decryptString(byteArrayOf(), 208) + url + StringDecoder.decryptString(byteArrayOf(), 29) + downloadId)
                }
            }
        }
    }
}
