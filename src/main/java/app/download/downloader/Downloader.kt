package app.download.downloader

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.storage.AppContextHolder
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads through the system DownloadManager; a finished APK is handed to the package
 * installer. DownloadCompletionReceiver reports the end of each download.
 */
object Downloader {
    private const val APK_TYPE = "application/vnd.android.package-archive"

    /** The urls of the downloads started here, by download id. */
    private val pending = ConcurrentHashMap<Long, String>()

    private val context: Context get() = AppContextHolder.context

    private val manager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun startDownload(url: String): Long {
        val uri = Uri.parse(url)
        val name = uri.lastPathSegment?.takeIf { it.isNotBlank() } ?: System.currentTimeMillis().toString()
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name)
        if (name.endsWith(".apk", true)) request.setMimeType(APK_TYPE)
        val id = manager.enqueue(request)
        pending[id] = url
        return id
    }

    /** The DownloadManager status of a download, or -1 when it is unknown. */
    fun queryStatus(downloadId: Long): Int {
        manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            }
        }
        return -1
    }

    /** Ends a download started here; a successful APK opens the installer. */
    fun notifyCompleted(downloadId: Long, status: Int) {
        pending.remove(downloadId) ?: return
        if (status != DownloadManager.STATUS_SUCCESSFUL) return
        val file = manager.getUriForDownloadedFile(downloadId) ?: return
        if (manager.getMimeTypeForDownloadedFile(downloadId) != APK_TYPE) return
        val install = Intent(Intent.ACTION_VIEW).setDataAndType(file, APK_TYPE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(install)
    }
}
