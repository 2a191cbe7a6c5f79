/*
 * Offers a cleanup popup whose visibility and text depend on the total size of the items reported
 * by the remote source. show() clears earlier results, collects each item the source delivers
 * through a Consumer, adds up their sizes and refreshes the state text. canShow() compares that
 * total with a fixed threshold. getTaskData() builds three timed steps; the first hands each
 * collected item back to the source and lowers the total. createState() and the two text builders
 * format the same total into highlighted strings.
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
import app.sync.legacy.SyncTask
import app.task.source.SourceFactory
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.delay

class WechatCleanPopupScenes : PopupScene() {

    /**
     * The source is created only when sceneModel is first read, so constructing the scene does no
     * work.
     */
    private val sceneLazy = lazy { SourceFactory.remoteSource() }
    private val sceneModel: SyncTask
        get() = sceneLazy.value

    private val cleanableItems = mutableListOf<Item>()
    private var totalCleanableSize: Long = 0

    // Only worth showing when more than 20 MB can be cleaned
    override fun canShow(data: Any?): Boolean {
        // The threshold is 20 * 1024 * 1024 = 20,971,520 bytes. The total stays zero until show()
        // has collected items, so the result reflects the latest show() call.
        return totalCleanableSize > 20 * 1024 * 1024
    }

    override suspend fun show(data: Any?): Boolean {
        return try {
            // Resetting both fields first stops sizes from an earlier run being counted twice.
            cleanableItems.clear()
            totalCleanableSize = 0
            
            sceneModel.run(object : Consumer<Item> {
                override fun accept(item: Item) {
                    cleanableItems.add(item)
                    totalCleanableSize += item.size
                }
            })
            
            state.apply {
                url = buildSubtitle()
                footer = buildTitle()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getSceneType(): Int = DrawableResIds.drawableResId01

    override fun getTaskData(): BookmarkGroup {
        val features: MutableList<Step> = ArrayList()

        val step1: Step = Step(
            name = StringDecoder.decode(byteArrayOf(), 50),
            action = suspend {
                // Each item is passed back to the source and its size is subtracted from the
                // total. With items of 10 and 20 MiB and a starting total of 30 MiB, the total
                // ends at zero.
                cleanableItems.forEach { task ->
                    sceneModel.accepts(task)
                    totalCleanableSize -= task.size
                }
                delay(700)
                true
            }
        )
        features.add(step1)

        val step2: Step = Step(
            name = StringDecoder2.decode(byteArrayOf(), 143),
            action = suspend {
                // Steps two and three do nothing but pause for 700 ms before reporting success.
                delay(700)
                true
            }
        )
        features.add(step2)

        val step3: Step = Step(
            name = StringDecoder2.decode(byteArrayOf(), 26),
            action = suspend {
                delay(700)
                true
            }
        )
        features.add(step3)

        val content: BookmarkGroup = BookmarkGroup(StringDecoder2.decode(byteArrayOf(), 180), "", features)
        return content
    }

    override fun createState(): Task {
        val newState = Task(
            TYPE_STEP,
            StringDecoder2.decode(byteArrayOf(), 140),
            StringDecoder2.decode(byteArrayOf(), 4),
            "",
            StringDecoder.decode(byteArrayOf(), 49),
            buildSubtitle(),
            StringDecoder2.decode(byteArrayOf(), 61),
            StringDecoder.decode(byteArrayOf(), 253),
            buildTitle()
        )
        newState.index = 11
        newState.extra = ""
        return newState
    }

    private fun buildTitle(): CharSequence {
        // Number and unit are joined into one string. That string is placed in the text and also
        // used as the substring to highlight.
        val sizeValue = FileUtils.instance.formatSizeNumber(totalCleanableSize) +
                FileUtils.instance.getSizeUnit(totalCleanableSize)
        val textContent = StringDecoder2.decode(byteArrayOf(), 207) + sizeValue + StringDecoder.decode(byteArrayOf(), 202)

        return SpanHighlighter.applyHighlights(
            textContent,
            arrayOf(sizeValue.toString()),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 68)),
            true
        )
    }

    private fun buildSubtitle(): CharSequence {
        val sizeValue = FileUtils.instance.formatSizeNumber(totalCleanableSize) +
                FileUtils.instance.getSizeUnit(totalCleanableSize)
        // Built the same way as buildTitle but with different surrounding text and color, so both
        // strings show the same total at the time of the call.
        val textContent = StringDecoder.decode(byteArrayOf(), 6) + sizeValue + StringDecoder2.decode(byteArrayOf(), 187)

        return SpanHighlighter.applyHighlights(
            textContent,
            arrayOf(sizeValue.toString()),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 73)),
            true
        )
    }

    companion object {
        private const val TYPE_STEP: Int = 1
    }
}
