/*
 * A popup scene that scans a local cache, totals the sizes of the items it finds, and offers to
 * clean them once that total passes 20 MB. show must run first: it refills the item list and
 * cacheSize, then refreshes the state's title and footer, and canShow reads that same total.
 * getTaskData's first step passes each scanned item to accepts and subtracts its size, while the
 * other two steps only wait.
 */
package app.popup.apkcleanup

import android.graphics.Color
import app.cache.offline.model.BookmarkGroup
import app.cache.offline.model.Step
import app.cache.offline.model.Task
import app.device.utils.FileUtils
import app.device.utils.SpanHighlighter
import app.media.model.Item
import app.resources.DrawableResIds
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import app.task.source.localSource
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.delay

class QQCleanPopupScenes : PopupScene() {

    companion object {
        init {
            StringDecoder2.decryptString(byteArrayOf(), 151)
        }
    }

    /**
     * Created on first use, which is the scan in show or the first cleaning step.
     */
    private val cacheHolder by lazy { localSource() }

    /**
     * Sum of the scanned items' sizes; show resets and refills it, and cleaning subtracts from it.
     */
    private var cacheSize = 0L
    /**
     * Items from the most recent scan only, since show clears the list before scanning.
     */
    private val tasks = mutableListOf<Item>()

    override fun getSceneType() = DrawableResIds.qqCleanDrawable

    /**
     * The title and content are built from cacheSize at the moment this runs, so before any show
     * they describe a total of 0.
     */
    override fun createState(): Task {
        return Task(
            1,
            StringDecoder.decryptString(byteArrayOf(), 221),
            StringDecoder.decryptString(byteArrayOf(), 253),
            "",
            StringDecoder2.decryptString(byteArrayOf(), 84),
            getTitle(),
            StringDecoder.decryptString(byteArrayOf(), 42),
            StringDecoder.decryptString(byteArrayOf(), 5),
            getContent()
        ).also { task ->
            task.progress = 19
            task.history = ""
        }
    }

    /**
     * Any Exception from the scan yields false, leaving tasks and cacheSize with whatever was
     * added before the failure.
     */
    override suspend fun show(item: Any?) = try {
        tasks.clear()
        cacheSize = 0
        cacheHolder.scan {
            tasks.add(it)
            cacheSize += it.size
        }
        // Rebuilt after the scan because the state still holds text made from the old total.
        state.url = getTitle()
        state.footer = getContent()
        true
    } catch (ex: Exception) {
        false
    }

    override fun getTaskData(): BookmarkGroup {
        val steps = mutableListOf<Step>()
        steps += Step(StringDecoder.decryptString(byteArrayOf(), 178)) {
            tasks.forEach {
                cacheHolder.accepts(it)
                // Subtracting every scanned size takes the total from a single scan back to 0.
                cacheSize -= it.size
            }
            // Each step pauses 700 ms, so the three steps take at least 2.1 s.
            delay(700L)
            true
        }
        steps += Step(StringDecoder.decryptString(byteArrayOf(), 113)) {
            delay(700L)
            true
        }
        steps += Step(StringDecoder.decryptString(byteArrayOf(), 184)) {
            delay(700L)
            true
        }
        return BookmarkGroup(StringDecoder2.decryptString(byteArrayOf(), 220), "", steps)
    }

    // Only shown once more than 20 MB can be cleaned
    override fun canShow(item: Any?) = cacheSize > 20 * 1024 * 1024

    /**
     * Joins the formatted number and unit into one size text, puts it between two decoded strings,
     * and highlights only that size text in the parsed colour.
     */
    private fun getTitle(): CharSequence = FileUtils.run {
        "${formatSizeNumber(cacheSize)}${getSizeUnit(cacheSize)}".let {
            SpanHighlighter.applyHighlights(
                StringDecoder2.decryptString(byteArrayOf(), 102) + it + StringDecoder2.decryptString(byteArrayOf(), 113),
                arrayOf(it),
                Color.parseColor(StringDecoder2.decryptString(byteArrayOf(), 10)),
                true
            )
        }
    }

    /**
     * Builds the size text the same way as getTitle, with its own surrounding strings and colour.
     */
    private fun getContent(): CharSequence = FileUtils.run {
        "${formatSizeNumber(cacheSize)}${getSizeUnit(cacheSize)}".let {
            SpanHighlighter.applyHighlights(
                StringDecoder2.decryptString(byteArrayOf(), 131) + it + StringDecoder.decryptString(byteArrayOf(), 7),
                arrayOf(it),
                Color.parseColor(StringDecoder2.decryptString(byteArrayOf(), 3)),
                true
            )
        }
    }

}
