/*
 * Accepts a path only if it names a non-empty regular file and any attached listener also accepts
 * it.
 */
package app.logging.transport

import android.content.Context
import java.io.File

/** Lets a log file of brand [appKey] be sent when it exists and holds data. */
class ReportTask(private val context: Context, private val appKey: String) : LogValidator {
    private var listener: LogValidator? = null

    /** Adds a further check that a file must also pass; null removes it. */
    fun attach(listener: LogValidator?) {
        this.listener = listener
    }

    override fun validate(filePath: String): Boolean {
        val file = File(filePath)
        // The != false check counts a missing listener as a pass; the listener runs only after the
        // file checks succeed.
        return file.isFile && file.length() > 0 && listener?.validate(filePath) != false
    }
}
