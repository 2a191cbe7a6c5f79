/*
 * Reads and writes whole text files by path and logs each call through LayoutBinding5. readText
 * checks existence through FileCache with AppContextHolder's context, so attachContext must have
 * run first. writeText creates any missing parent directories and the file itself. Both methods
 * catch every Exception and print it, report failure as null or false, and close their stream in
 * finally.
 */
package app.storage

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset

object TextFileUtil {
    val instance: TextFileUtil
        get() = this


    init {
        // Decoded once when the object is loaded; the result is not kept.
        StringDecoder.decryptString(byteArrayOf(), 239)
    }

    fun readText(path: String): String? {
        LayoutBinding5.logDebug(StringDecoder2.decode(byteArrayOf(), 208), StringDecoder2.decode(byteArrayOf(), 95) + path)
        if (path.isEmpty()) {
            LayoutBinding5.logError(StringDecoder.decryptString(byteArrayOf(), 244), StringDecoder2.decode(byteArrayOf(), 202))
            return null
        }
        val f = File(path)
        if (!FileCache.fileExists(AppContextHolder.context, f)) {
            LayoutBinding5.logError(StringDecoder2.decode(byteArrayOf(), 170), StringDecoder.decryptString(byteArrayOf(), 3))
            return null
        }
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(f)
            val buffer = ByteArray(fis.available())
            fis.read(buffer)
            // Charset.forName throws for an unsupported name, and the catch below turns that into
            // a null result.
            return String(buffer, Charset.forName(StringDecoder2.decode(byteArrayOf(), 230)))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // A failure while closing is only printed, so it never changes the value already
            // returned.
            try {
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun writeText(path: String, content: String): Boolean {
        LayoutBinding5.logDebug(StringDecoder2.decode(byteArrayOf(), 240), StringDecoder.decryptString(byteArrayOf(), 120) + path)
        if (path.isEmpty()) {
            LayoutBinding5.logError(StringDecoder.decryptString(byteArrayOf(), 130), StringDecoder.decryptString(byteArrayOf(), 246))
            return false
        }
        val f = File(path)
        var fos: FileOutputStream? = null
        try {
            // Only a missing file leads to mkdirs and createNewFile; an existing file is truncated
            // by the non-append stream opened below.
            if (!f.exists()) {
                f.parentFile?.mkdirs()
                f.createNewFile()
            }
            fos = FileOutputStream(f, false)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            fos.write(content.toByteArray())
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
