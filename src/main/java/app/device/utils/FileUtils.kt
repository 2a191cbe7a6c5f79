/*
 * Turns byte counts into short readable sizes and deletes single files or whole directory trees.
 * The three size methods share one threshold table. A unit is kept until the value reaches 1000 of
 * it, but the value is always divided by 1024. This is why formatSizeNumber followed by
 * getSizeUnit gives the same text as formatSizeWithUnit. Deletion starts at delete, which turns a
 * path into a File and then hands it to deleteDirectory (which recurses depth-first) or to
 * deleteFile. getExternalStorageRoot gives the storage root path only while the media is mounted.
 */
package app.device.utils

import android.os.Environment
import java.io.File
import java.util.Locale

object FileUtils {
    val instance: FileUtils
        get() = this


    /**
     * Fewer decimal places are shown as the number grows within a unit (2, then 1, then 0), so the
     * output keeps about three significant digits. For example, 1500 gives 1500/1024 = 1.46, shown
     * as "1.46KB"; 50000 gives "48.8KB"; 999 gives "999B"; and 1000 to 1023 give "0.98KB" to
     * "1.00KB". Negative values land in the first branch. The decimal separator follows the
     * default locale.
     */
    fun formatSizeWithUnit(size: Long): String {
        return when {
            size < 1000 -> String.format(Locale.getDefault(),"%dB", size)
            size < 10 * 1024 -> String.format(Locale.getDefault(),"%1.2fKB", size / 1024f)
            size < 100 * 1024 -> String.format(Locale.getDefault(),"%1.1fKB", size / 1024f)
            size < 1000 * 1024 -> String.format(Locale.getDefault(),"%dKB", (size / 1024f).toInt())
            size < 10 * 1024 * 1024 -> String.format(Locale.getDefault(),"%1.2fMB", size / 1024f / 1024)
            size < 100 * 1024 * 1024 -> String.format(Locale.getDefault(),"%1.1fMB", size / 1024f / 1024)
            size < 1000 * 1024 * 1024 -> String.format(Locale.getDefault(),"%dMB", (size / 1024f / 1024).toInt())
            // The trailing L makes the product a Long, and the Int part before it stays below
            // Int.MAX_VALUE, so none of these bounds overflow.
            size < 10 * 1024 * 1024 * 1024L -> String.format(Locale.getDefault(),"%1.2fGB", size / 1024f / 1024 / 1024)
            size < 100 * 1024 * 1024 * 1024L -> String.format(Locale.getDefault(),"%1.1fGB", size / 1024f / 1024 / 1024)
            size < 1000 * 1024 * 1024 * 1024L -> String.format(Locale.getDefault(),"%dGB", (size / 1024f / 1024 / 1024).toInt())
            else -> String.format(Locale.getDefault(),"%1.2fTB", size / 1024f / 1024 / 1024 / 1024)
        }
    }

    /**
     * Returns only the number, without a unit. Its branch bounds must stay in step with
     * getSizeUnit, or the number and the unit will disagree.
     */
    fun formatSizeNumber(size: Long): String {
        return when {
            size < 1000 -> String.format(Locale.getDefault(),"%d", size)
            size < 10 * 1024 -> String.format(Locale.getDefault(),"%1.2f", size / 1024f)
            size < 100 * 1024 -> String.format(Locale.getDefault(),"%1.1f", size / 1024f)
            size < 1000 * 1024 -> String.format(Locale.getDefault(),"%d", (size / 1024f).toInt())
            size < 10 * 1024 * 1024 -> String.format(Locale.getDefault(),"%1.2f", size / 1024f / 1024)
            size < 100 * 1024 * 1024 -> String.format(Locale.getDefault(),"%1.1f", size / 1024f / 1024)
            size < 1000 * 1024 * 1024 -> String.format(Locale.getDefault(),"%d", (size / 1024f / 1024).toInt())
            size < 10 * 1024 * 1024 * 1024L -> String.format(Locale.getDefault(),"%1.2f", size / 1024f / 1024 / 1024)
            size < 100 * 1024 * 1024 * 1024L -> String.format(Locale.getDefault(),"%1.1f", size / 1024f / 1024 / 1024)
            size < 1000 * 1024 * 1024 * 1024L -> String.format(Locale.getDefault(),"%d", (size / 1024f / 1024 / 1024).toInt())
            else -> String.format(Locale.getDefault(),"%1.2f", size / 1024f / 1024 / 1024 / 1024)
        }
    }

    fun getSizeUnit(size: Long): String {
        return when {
            size < 1000 -> "B"
            size < 1000 * 1024 -> "KB"
            size < 1000 * 1024 * 1024 -> "MB"
            size < 1000 * 1024 * 1024 * 1024L -> "GB"
            else -> "TB"
        }
    }

    /**
     * A null or empty path makes toFile return null, so the result is false.
     */
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun delete(file: File?): Boolean {
        if (null == file) return false
        return if (file.isDirectory) deleteDirectory(file) else deleteFile(file)
    }

    /**
     * A directory that does not exist counts as deleted. A path that exists but is a regular file
     * counts as a failure.
     */
    fun deleteDirectory(directory: File?): Boolean {
        if (directory == null) {
            return false
        }

        // 如果目录不存在，视为删除成功
        if (!directory.exists()) {
            return true
        }

        // 如果是一个文件而不是目录，返回失败
        if (!directory.isDirectory) {
            return false
        }

        // listFiles gives null when the entries cannot be read. The loop is then skipped, and only
        // the delete of the directory itself decides the result.
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                // 递归删除子目录,删除文件
                val success = if (file.isFile) file.delete() else !file.isDirectory || deleteDirectory(file)
                // 如果有子目录或文件删除失败，就返回失败
                if (!success) {
                    return false
                }
            }
        }

        // 删除空目录
        return directory.delete()
    }

    fun deleteFile(file: File?): Boolean {
        if (file == null) {
            return false
        }

        // A missing file counts as deleted. An existing directory returns false without being
        // touched.
        return if (!file.exists()) {
            true
        } else file.isFile && file.delete()
    }

    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    fun getExternalStorageRoot(): String {
        var path = ""
        // The result is an empty string when external storage is not mounted, so callers must
        // check for it.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val sdcardDir = Environment.getExternalStorageDirectory()
            path = sdcardDir.absolutePath
        }
        return path
    }
}
