/*
 * Walks app-specific storage and reports, for each package, one Item listing the files found there
 * and their total size. scanAll maps each metadata entry to a path under the external storage
 * root, hands every existing path to scanDirectory, and lets scanDirectory add MediaEntry records
 * and report sizes through a callback. It then drops entries with duplicate paths, attaches the
 * package icon and emits the Item. The running and paused flags from ScanWorker control whether a
 * call scans at all and when it stops.
 */
package app.storage.scan

import android.util.Log
import oOOo0O0.oOoOoo0o.oOoOoo0.oo0oOOo0.oOoOoo0.ImageMetadata
import app.device.utils.InstalledPackageHelper
import app.lifecycle.scope.AppContextProvider
import app.media.model.Item
import app.media.model.MediaEntry
import app.model.text.TextResolver
import app.storage.FileStore
import io.reactivex.rxjava3.functions.Consumer
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.io.File

class FileProcessor : ScanWorker() {

    override fun scanAll(
        groupedPaths: Map<String, List<ImageMetadata>>,
        onFileDiscovered: Consumer<Item>,
        batchSize: Int
    ) {
        // A set pause flag is used up by one call: the call clears it and returns with nothing
        // scanned or emitted, so the next call runs normally.
        if (paused.get()) {
            paused.set(false)
            return
        }
        // The loop checks this flag before each package, so clearing it elsewhere stops the scan
        // only after the package in progress has been emitted.
        running.set(true)

        val root = FileStore.instance.getExternalStorageRoot()
        // If there is no storage root, nothing is emitted, not even empty Items.
        if (root.isEmpty()) {
            Log.e(StringDecoder2.decryptString(byteArrayOf(), 24), StringDecoder2.decryptString(byteArrayOf(), 219))
            return
        }

        for ((packageName, infos) in groupedPaths) {
            if (!running.get()) {
                return
            }

            val resultImages = mutableListOf<MediaEntry>()
            var sumSize = 0L
            // The title comes from the first entry whose path is non-empty, even if that entry is
            // later skipped for having no resolvable or existing path.
            var resourcePath = ""

            infos.forEach { info ->
                if (resourcePath.isEmpty()) {
                    resourcePath = info.path.orEmpty()
                }
                val relativePath = TextResolver.resolve(info)
                if (relativePath.isNullOrEmpty()) {
                    return@forEach
                }

                val file = File(root, relativePath)
                if (!file.exists()) {
                    return@forEach
                }
                // The size total is counted here, once for each time a file is reached.
                scanDirectory(resultImages, file, packageName, info) { sumSize += it }
            }
            val icon = InstalledPackageHelper.getPackageIconByName(
                AppContextProvider.ApplicationHolder.get(),
                packageName
            )

            val result = mutableListOf<MediaEntry>()
            // This keeps the first entry for each path, and sumSize is not adjusted. Example: two
            // entries that resolve to the same folder holding one 10-byte file give one MediaEntry
            // but a size of 20.
            resultImages.distinctBy {
                it.path
            }.let { result.addAll(it) }

            // Every Item from one call gets the same position, batchSize.
            val item = Item(
                position = batchSize,
                title = resourcePath,
                subtitle = packageName,
                icon = icon,
                size = sumSize,
                items = result
            )
            // An Item is emitted even when no files were found; it then has an empty list and a
            // size of 0.
            onFileDiscovered.accept(item)
        }
    }

    fun scanDirectory(
        results: MutableList<MediaEntry>,
        file: File,
        packageName: String,
        info: ImageMetadata,
        onSizeAccumulated: Consumer<Long>
    ) {
        // A resolved path that is a plain file adds nothing, and neither does its size.
        if (!file.isDirectory) {
            return
        }

        val children = file.listFiles()
        // A null result from listFiles, such as from an I/O error, is handled the same way as an
        // empty folder: the folder itself is recorded as a 7×7 entry and its length is added to
        // the total.
        if (children.isNullOrEmpty()) {
            results.add(
                buildEntry(
                    width = 7,
                    height = 7,
                    packageName = packageName,
                    mimeType = info.mimeType,
                    name = file.name,
                    path = file.path,
                    fileSize = file.length()
                )
            )
            onSizeAccumulated.accept(file.length())
        }

        for (child in children.orEmpty()) {
            if (child.isDirectory) {
                // The recursion reuses the same results list, info and size callback, so nested
                // files go into the parent package's Item.
                scanDirectory(results, child, packageName, info, onSizeAccumulated)
            } else {
                val size = child.length()
                onSizeAccumulated.accept(size)
                results.add(
                    buildEntry(
                        width = info.width ?: 0,
                        height = info.height ?: 0,
                        packageName = packageName,
                        mimeType = info.mimeType,
                        name = child.name,
                        path = child.path,
                        fileSize = size
                    )
                )
            }
        }
    }

    companion object {
        @JvmStatic
        private val TAG = StringDecoder.decryptString(byteArrayOf(), 116)
    }
}
