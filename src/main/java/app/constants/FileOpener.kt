/*
 * Opens a local file in another app. open turns the given string into a file path, and fileUri
 * turns that path into a Uri that other apps can read. That Uri is then sent in an intent, with
 * read permission granted.
 */
package app.constants

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.net.toUri
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.io.File

class FileOpener: Opener {

    override fun open(context: Context, file: String) {
        Logger.info(StringDecoder2.decode(byteArrayOf(), 109) + file)
        // A file: URI string becomes its absolute path. toFile throws for any other scheme, and
        // the empty catch keeps the input as it was, such as a plain path.
        var actualFile = file
        try {
            val uriFile = file.toUri()
            actualFile = uriFile.toFile().absolutePath
        } catch(e: Exception) {}

        val i = Intent(StringDecoder.decode(byteArrayOf(), 162))
        i.setDataAndType(fileUri(context, actualFile), StringDecoder2.decode(byteArrayOf(), 169))
        // Assigning flags replaces any earlier ones, so read permission is set first and the
        // new-task flag is added after it. A new task is needed because the context may not be an
        // Activity.
        i.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
    }

    fun fileUri(context: Context, path: String): Uri {
        val useFileProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        val f = File(path)
        val fileUri = if(useFileProvider)
          FileProvider.getUriForFile(context, context.packageName + StringDecoder2.decode(byteArrayOf(), 138), f)
        else
          Uri.fromFile(f)

        return fileUri
    }
}
