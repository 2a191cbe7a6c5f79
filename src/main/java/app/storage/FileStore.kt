/*
 * FileStore builds paths under external storage and checks whether files or content URIs exist. It
 * also deletes files and directory trees. fileExists first tries a plain File and falls back to
 * the content resolver on API 29 and above. delete sends directories to recursive removal and
 * anything else to single-file removal, and a null or empty path gives false. The path helpers
 * return "" when external storage is not in the expected state, and resolveUnder passes that "" on
 * to its callers.
 */
package app.storage

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object FileStore {
    val instance: FileStore
        get() = this

    
    /**
     * An empty path returns false without querying the resolver. A path that names no existing
     * file is tried again as a URI string.
     */
    fun fileExists(context: Context, path: String): Boolean {
        val file = toFile(path)
        if (file != null) {
            if (file.exists()) {
                return true
            }
            return uriExists(context, path)
        }
        return false
    }
    
    /**
     * Joins two decoded segments, the given path and a third decoded segment with the platform
     * separator. For example, path "x" gives A/B/x/C, where A, B and C are the decoded parts. No
     * storage root is prepended.
     */
    fun buildPath(path:String): String{
        val result = StringBuilder()
            .append(StringDecoder.decryptString(byteArrayOf(),89)).append(File.separatorChar)
            .append(StringDecoder.decryptString(byteArrayOf(),94)).append(File.separatorChar).append(path).append(File.separatorChar)
            .append(StringDecoder2.decryptString(byteArrayOf(),100))
        return result.toString()
    }

    fun getAppRootDir(): String {
        val root = getExternalStorageRoot()
        // An unavailable storage root is returned as "" rather than as a path that begins at the
        // separator.
        if (root.isEmpty()) {
            return ""
        }
        return StringBuilder()
            .append(root)
            .append(File.separatorChar)
            .append(StringDecoder.decryptString(byteArrayOf(),14))
            .append(File.separatorChar)
            .append(StringDecoder2.decryptString(byteArrayOf(),100))
            .toString()
    }
    
    fun resolveUnder(path: String): String {
        val dir = getAppRootDir()
        if (dir.isEmpty()) {
            return ""
        }
        // For example, a root dir of "/r/a/b" and path "f" give "/r/a/b/f".
        return dir + File.separatorChar + path
    }
    
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun uriExists(context: Context, path: String?): Boolean {
        // Below API 29 the method always reports false.
        if (Build.VERSION.SDK_INT >= 29) {
            val afd: AssetFileDescriptor 
            try {
               afd = context.contentResolver.openAssetFileDescriptor(
                    Uri.parse(path),  StringDecoder.decryptString(byteArrayOf(),70)) ?: return false
            } catch (e: FileNotFoundException) {
                return false
            }
            try {
                // Only whether the descriptor could be opened matters, so it is closed at once and
                // any failure to close is ignored.
                afd.close()
            } catch (ignored: IOException) {
            }
            return true
        }
        return false
    }

    fun deleteRecursively(dir: File?): Boolean {
        if (dir == null) {
            return false
        } else if (!dir.exists()) {
            return true
        } else if (!dir.isDirectory) {
            return false
        }
        // Children are deleted first because File.delete cannot remove a non-empty directory. A
        // null listing skips straight to deleting the directory itself.
        val listFiles = dir.listFiles()
        if (listFiles != null && listFiles.isNotEmpty()) {
            val count = listFiles.size
            for (index in 0 until count) {
                val item = listFiles[index]
                if (item.isFile) {
                    if (!item.delete()) {
                        // Stops at the first failure, so the remaining entries and the directory
                        // itself stay in place.
                        return false
                    }
                } else if (item.isDirectory && !deleteRecursively(item)) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    fun deleteFileOnly(file: File?): Boolean{
        // Returns true for a missing file, and false for null or for a directory.
        return file != null && (!file.exists() || file.isFile && file.delete())
    }

    fun toFile(path: String?): File? {
        // A null or empty path maps to null, so callers return false instead of acting on
        // File("").
        if (path != null && path.isNotEmpty()) {
            return File(path)
        }
        return null
    }

    fun getExternalStorageRoot(): String {
        // Any storage state other than the decoded one yields "".
        return if (Environment.getExternalStorageState() == StringDecoder2.decryptString(byteArrayOf(),198))
            Environment.getExternalStorageDirectory().absolutePath
        else ""
    }

    fun delete(file: File?): Boolean {
        // Paths that do not exist fall to deleteFileOnly, which reports them as deleted.
        return file != null && if (file.isDirectory) deleteRecursively(file) else deleteFileOnly(file)
    }
}
