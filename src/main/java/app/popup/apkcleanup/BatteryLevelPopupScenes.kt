package app.popup.apkcleanup

import app.ad.enums.Battery
import app.cache.offline.model.BookmarkGroup
import app.cache.offline.model.Task
import app.resources.DrawableResIds
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import com.android.gfcctsdnm.twctsapple.R

/** Pop-up scene 17 of the scenes manager; its pop-up shows while Battery.level in 1..20 && Battery.state.charging == 0. */
class BatteryLevelPopupScenes : PopupScene() {

    override fun createState(): Task = SceneSupport.task(
        1, 17, R.string.scene_battery_level_title, R.string.scene_battery_level_text, R.string.scene_button
    )

    override suspend fun show(extra: Any?): Boolean = canShow(extra)

    override fun canShow(extra: Any?): Boolean = Battery.level in 1..20 && Battery.state.charging == 0

    override fun getSceneType(): Int = DrawableResIds.drawableResId05

    override fun getTaskData(): BookmarkGroup = BookmarkGroup(
        state.title, "",
        listOf(SceneSupport.killStep(state.text), SceneSupport.waitStep(state.button))
    )
}
