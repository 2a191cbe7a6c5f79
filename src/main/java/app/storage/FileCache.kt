/*
 * Chooses a cache directory and builds a cache file in it, checks whether a path exists as a plain
 * file or as a content URI, deletes files and directory trees, and turns a string into a hex
 * digest. The existence checks chain together: fileExists falls back to pathExists, which falls
 * back to uriExists. The delete overloads convert a path to a File and then send it to
 * deleteRecursive or deleteFile, depending on whether it is a directory.
 */
package app.storage

import android.content.Context
import android.net.Uri
import android.os.Build
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileCache {
    val instance: FileCache
        get() = this


    /**
     * externalCacheDir is null when external storage is unavailable, so the internal cache
     * directory is used in that case.
     */
    fun cacheDir(context: Context): File =
        context.externalCacheDir ?: context.cacheDir

    fun getCacheFile(context: Context): File =
        File(cacheDir(context), StringDecoder2.decode(byteArrayOf(), 149))

    /**
     * Only on API 29 and above does this open the parsed URI through the content resolver; below
     * that it always returns false. A null descriptor or FileNotFoundException means false, and a
     * failed close is ignored because opening already proved the URI exists. Other exceptions
     * propagate to the caller.
     */
    fun uriExists(context: Context, path: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val descriptor = context.contentResolver
                    .openAssetFileDescriptor(Uri.parse(path), StringDecoder.decode(byteArrayOf(), 239)) ?: return false
                try {
                    descriptor.close()
                } catch (e: IOException) {
                }
            } catch (e: FileNotFoundException) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Both null and empty paths give null, so callers treat them as nonexistent.
     */
    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) {
            File(path)
        } else {
            null
        }
    }

    fun pathExists(context: Context, path: String): Boolean {
        val file = toFile(path)
        if (file == null) return false
        return file.exists() || uriExists(context, path)
    }

    fun fileExists(context: Context, file: File): Boolean {
        if (file.exists()) return true
        return pathExists(context, file.absolutePath)
    }

    /**
     * Returns true when there is nothing to delete and false for a non-directory. It stops at the
     * first failing child, so children deleted before that stay deleted.
     */
    fun deleteRecursive(file: File?): Boolean {
        if (file == null) return false
        if (!file.exists()) return true
        if (!file.isDirectory) return false

        val childs: Array<File>? = file.listFiles()
        if (childs != null && childs.isNotEmpty()) {
            for (chld in childs) {
                if (chld.isFile) {
                    if (!chld.delete())
                        return false
                } else {
                    if (chld.isDirectory && !deleteRecursive(chld))
                        return false
                }
            }
        }
        return file.delete()
    }

    /**
     * Returns false for null and for directories, and true when the file is already absent.
     */
    fun deleteFile(file: File?): Boolean = file != null &&
            (!file.exists() || (file.isFile && file.delete()))

    fun delete(path: String?): Boolean = delete(toFile(path))

    fun delete(file: File?): Boolean {
        if (file == null) return false
        return if (file.isDirectory) deleteRecursive(file) else deleteFile(file)
    }

    /**
     * Empty input, or any caught failure, returns the input unchanged. Input is encoded as UTF-8
     * before hashing.
     */
    fun md5(input: String): String {
        if (input.isEmpty()) return input
        try {
            val md = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 230))
            val array = md.digest(input.toByteArray())
            val sb = StringBuffer()
            for (b in array) {
                // Masking with 0xFF avoids sign extension; for example, byte -1 becomes 255, which
                // gives "ff" rather than "ffffffff".
                var h = Integer.toHexString(b.toInt() and 0xFF)
                if (h.length == 1)
                    h = StringDecoder2.decode(byteArrayOf(), 234) + h
                sb.append(h)
            }
            return sb.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return input
    }
}
