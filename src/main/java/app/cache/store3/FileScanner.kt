/*
 * Walks external storage from its root, keeping files whose names end with a decoded suffix
 * regardless of case, and turns each into a BookInfo. scanAll drives the walk through collectFiles
 * with a NameFilter, then logs each path and maps it through buildEntry. The BookInfo fields come
 * from archive metadata read by ApkInfoHelper plus the file's own size and modification time.
 */
package app.cache.store3

import android.content.Context
import app.cache.offline.model.BookInfo
import app.crash.Logger
import app.device.utils.ApkInfoHelper
import app.device.utils.FileUtils
import app.lifecycle.scope.AppContextProvider
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.io.File
import java.io.FileFilter
import kotlin.text.endsWith

object FileScanner {
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance: FileScanner
        get() = this

    init {
        // 解码结果未被使用
        StringDecoder2.decrypt(byteArrayOf(), 138)
    }

    // scanAll: 扫描外部存储根目录下匹配的文件
    fun scanAll(): List<BookInfo> {
        val collected = mutableListOf<File>()
        val root = FileUtils.getExternalStorageRoot()

        collectFiles(
            out    = collected,
            file   = File(root),
            filter = NameFilter(StringDecoder2.decrypt(byteArrayOf(), 78)), // 按文件名过滤
        )

        return collected.map { file ->
            Logger.log(
                StringDecoder2.decrypt(byteArrayOf(), 13),
                StringDecoder.decrypt(byteArrayOf(), 102) + "${file.path}"
            )
            // Entries keep the order in which the recursive walk found the files.
            buildEntry(file)
        }
    }

    // buildEntry: 提取文件属性，封装成信息条目
    fun buildEntry(file: File): BookInfo {
        val filePath: String = file.path
        // Label, package name and icon are read from the file as an archive through the
        // application context; format holds the human-readable size, while size keeps the raw byte
        // count.
        return BookInfo(
            title         = ApkInfoHelper.getArchiveAppLabel(AppContextProvider.application, filePath),
            author        = ApkInfoHelper.getArchivePackageName(AppContextProvider.application, filePath),
            path          = filePath,
            size          = file.length(),
            cover         = ApkInfoHelper.getArchiveAppIcon(AppContextProvider.application, filePath),
            addedAt       = file.lastModified(),
            format        = FileUtils.formatSizeWithUnit(file.length()).toString()
        )
    }

    // delete: 空实现
    fun delete(context: Context, targetPath: String) {
    }

    // collectFiles: 递归遍历目录，按过滤条件收集文件
    fun collectFiles(out: MutableList<File>, file: File?, filter: FileFilter) {
        // A null or missing path ends this branch. A plain file is kept without checking the
        // filter, so a root that is itself a file is collected. A directory recurses only into the
        // children the filter accepts, and a null listing is skipped.
        file ?: return
        if (!file.exists()) return
        if (file.isFile) out += file
        else file.listFiles(filter)?.forEach { collectFiles(out, it, filter) }
    }

    // NameFilter: 按文件名过滤（文件夹或名称匹配）
    class NameFilter(@JvmField val extension: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            file ?: return false
            // Directories always pass so the walk can descend into them; the suffix match ignores
            // case, so an upper-case name with the same ending is accepted.
            return file.isDirectory || file.name.endsWith(extension, true)
        }
    }
}
