/*
 * Builds a recharge popup scene. The constructor formats a charge-time estimate once. createState
 * puts that estimate into a Task, with the estimate highlighted. getTaskData wraps two timed steps
 * in a BookmarkGroup.
 */
package app.popup.apkcleanup

import android.graphics.Color
import app.ad.enums.Battery
import app.cache.offline.model.BookmarkGroup
import app.cache.offline.model.Step
import app.cache.offline.model.Task
import app.device.utils.SpanHighlighter
import app.resources.DrawableResIds
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.delay

class RechargeOutPopup : PopupScene() {

    val label: String

    init {
        val battery: Battery = Battery
        // The estimate is computed only at construction, so it stays fixed for this popup's
        // lifetime.
        label = battery.formatDuration(battery.getChargeMillisEstimate())
    }

    override fun getTaskData(): BookmarkGroup {
        // Each step suspends for 700 ms and then returns true. The first step also sets the text
        // of the inherited state before waiting.
        val statusSteps = listOf(
            Step(StringDecoder2.decryptString(byteArrayOf(), 156)) {
                state.setText(StringDecoder2.decryptString(byteArrayOf(), 14))
                delay(700)
                true
            },
            Step(StringDecoder2.decryptString(byteArrayOf(), 96)) {
                delay(700)
                true
            }
        )
        return BookmarkGroup(StringDecoder.decryptString(byteArrayOf(), 205), "", statusSteps)
    }

     override fun getSceneType(): Int {
        return DrawableResIds.recharge_scene
    }

    override fun createState(): Task {
        // The label is appended to the decoded prefix and also passed as the text to highlight, so
        // the highlighted span covers the estimate. index is set to 14 after construction.
        return Task(
            4,
            StringDecoder.decryptString(byteArrayOf(), 231),
            StringDecoder2.decryptString(byteArrayOf(), 25),
            "",
            StringDecoder.decryptString(byteArrayOf(), 13),
            StringDecoder.decryptString(byteArrayOf(), 130),
            SpanHighlighter.highlight(
                StringDecoder2.decryptString(byteArrayOf(), 48) + label + "",
                arrayOf(label + ""),
                Color.parseColor(StringDecoder2.decryptString(byteArrayOf(), 146))),
            StringDecoder2.decryptString(byteArrayOf(), 255),
            "",
        ).apply { index = 14 }
    }

}
