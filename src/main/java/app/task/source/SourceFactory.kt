/*
 * Builds junk-file scans, one package name each, as JunkSource tasks. run loads that package's
 * rules from FileSource, groups them by key and passes them to FileProcessor, which reports each
 * found Item to the consumer. accepts later deletes the files of an accepted item.
 */
package app.task.source

import app.media.model.Item
import app.storage.scan.FileProcessor
import app.sync.legacy.SyncTask
import app.sync.task.FileSource
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/** The QQ cache scan of the clean-up scenes. */
fun localSource(): JunkSource = JunkSource(listOf("com.tencent.mobileqq"))

/** The scan sources of the clean-up scenes. */
object SourceFactory {
    /** The WeChat cache scan. */
    fun remoteSource(): SyncTask = JunkSource(listOf("com.tencent.mm"))
}

/**
 * Finds the junk of the given packages: their rules from [FileSource], each rule's folder walked by
 * [FileProcessor]; one [Item] a package. [accepts] deletes an item's files.
 */
class JunkSource(private val packages: List<String>) : SyncTask() {

    override fun run(onFileDiscovered: Consumer<Item>): Boolean {
        // Rules with a null key are grouped under the empty string, so none are dropped.
        val rules = FileSource.instance.loadItems(packages).groupBy { it.key.orEmpty() }
        FileProcessor().scanAll(rules, onFileDiscovered, 0)
        // Always reports success, whatever the scan found.
        return true
    }

    /**
     * Same as run, under another name.
     */
    fun scan(onFileDiscovered: Consumer<Item>): Boolean = run(onFileDiscovered)

    override fun accepts(item: Item): Boolean {
        var all = true
        // Keeps deleting after a failure so one stuck file does not spare the rest. The result is
        // false if any delete failed and true for an item with no files.
        item.items.orEmpty().forEach { if (!File(it.path).delete()) all = false }
        return all
    }
}
