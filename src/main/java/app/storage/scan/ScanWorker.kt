/*
 * Base class for scan implementations. It holds the shared running and paused flags and a helper
 * that builds MediaEntry records from scan data.
 */
package app.storage.scan

import android.net.Uri
import app.media.model.MediaEntry
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanWorker : ResultSink {
    /**
     * Starts out true; scanAll sets it again on each call.
     */
    val running = AtomicBoolean(true)
    val paused = AtomicBoolean(false)

    fun buildEntry(
        width: Int,
        height: Int,
        packageName: String,
        mimeType: String? = "",
        name: String? = "",
        path: String,
        fileSize: Long,
        uri: Uri? = null,
    ): MediaEntry {
        // A null name or mimeType becomes an empty string, and the 0L in the seventh position is
        // passed for every entry.
        return MediaEntry(
            name ?: "",
            width,
            height,
            packageName,
            path,
            fileSize,
            0L,
            mimeType ?: "",
            uri = uri
        )
    }
}
