package app.popup.apkcleanup

import app.ad.enums.Battery
import app.cache.offline.model.BookmarkGroup
import app.cache.offline.model.Task
import app.resources.DrawableResIds
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import com.android.gfcctsdnm.twctsapple.R

/** Pop-up scene 12 of the scenes manager; its pop-up shows while Battery.state.charging == 1 && Battery.level < 100. */
class RechargeTaskProvider : PopupScene() {

    override fun createState(): Task = SceneSupport.task(
        4, 12, R.string.scene_recharge_title, R.string.scene_recharge_text, R.string.scene_button
    )

    override suspend fun show(extra: Any?): Boolean = canShow(extra)

    override fun canShow(extra: Any?): Boolean = Battery.state.charging == 1 && Battery.level < 100

    override fun getSceneType(): Int = DrawableResIds.drawableResId06

    override fun getTaskData(): BookmarkGroup = BookmarkGroup(
        state.title, "",
        listOf(SceneSupport.killStep(state.text), SceneSupport.waitStep(state.button))
    )
}
