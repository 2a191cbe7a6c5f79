/*
 * Listens for download broadcasts and forwards finished download IDs to Downloader. register
 * installs this receiver on the application context once, and onReceive then branches on the
 * intent action: one action logs the ID and passes it, with its queried status, to
 * Downloader.notifyCompleted; another only logs the ID at debug level; a third is accepted and
 * ignored.
 */
package app.download.downloader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.concurrent.atomic.AtomicBoolean

class DownloadCompletionReceiver(context: Context) : BroadcastReceiver() {

    /**
     * The application context is kept so that the registration is tied to the application rather
     * than to the caller's context.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Set by the first register call and never reset here, so each instance is registered at most
     * once.
     */
    private val registered = AtomicBoolean(false)

    private val tracker get() = Logger.getTaggedLogger(StringDecoder.decryptString(byteArrayOf(), 174))

    fun register() {
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecoder.decryptString(byteArrayOf(), 135))
                addAction(StringDecoder2.decryptString(byteArrayOf(), 164))
            }
            appContext.registerReceiver(this, filter)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder2.decryptString(byteArrayOf(), 63) -> {
                val downloadId = intent.getLongExtra(StringDecoder.decryptString(byteArrayOf(), 224), -1)
                // IDs of zero or below are skipped, including the -1 default used when the extra
                // is absent.
                if (downloadId > 0) {
                    tracker.info(StringDecoder2.decryptString(byteArrayOf(), 218) + downloadId)
                    Downloader.notifyCompleted(downloadId, Downloader.queryStatus(downloadId))
                }
            }
            StringDecoder2.decryptString(byteArrayOf(), 93) -> {
                val downloadId = intent.getLongExtra(StringDecoder2.decryptString(byteArrayOf(), 235), -1)
                if (downloadId > 0) {
                    tracker.debug(StringDecoder2.decryptString(byteArrayOf(), 212) + downloadId)
                }
            }
            StringDecoder2.decryptString(byteArrayOf(), 156) -> {
                // recognized action that needs no handling
            }
        }
    }
}
