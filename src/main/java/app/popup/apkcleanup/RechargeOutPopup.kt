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
        val battery: Battery = Battery.Companion.getInstance()
        label = battery.formatDuration(battery.getChargeMillisEstimate())
    }

    override fun getExtra(): BookmarkGroup {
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
        return Task(
            arrowAngle = 4,
            cardTitle = StringDecoder.decryptString(byteArrayOf(), 231),
            dismissButtonText = StringDecoder2.decryptString(byteArrayOf(), 25),
            dismissButtonStyle = "",
            cardStyle = StringDecoder.decryptString(byteArrayOf(), 13),
            circleStyle = StringDecoder.decryptString(byteArrayOf(), 130),
            descriptionText = SpanHighlighter.highlight(
                StringDecoder2.decryptString(byteArrayOf(), 48) + label + "",
                arrayOf(label + ""),
                Color.parseColor(StringDecoder2.decryptString(byteArrayOf(), 146))),
            upperLeftText = StringDecoder2.decryptString(byteArrayOf(), 255),
            upperRightText = "",
        ).apply { currentId = 14 }
    }

}
