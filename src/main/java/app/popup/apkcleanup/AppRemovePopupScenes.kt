package app.popup.apkcleanup

import app.cache.offline.model.BookmarkGroup
import app.cache.offline.model.Task
import app.resources.DrawableResIds
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import com.android.gfcctsdnm.twctsapple.R

/** Pop-up scene 21 of the scenes manager; its pop-up shows while !(extra as? String).isNullOrEmpty(). */
class AppRemovePopupScenes : PopupScene() {

    override fun createState(): Task = SceneSupport.task(
        6, 21, R.string.scene_app_remove_title, R.string.scene_app_remove_text, R.string.scene_button
    )

    override suspend fun show(extra: Any?): Boolean = canShow(extra)

    override fun canShow(extra: Any?): Boolean = !(extra as? String).isNullOrEmpty()

    override fun getSceneType(): Int = DrawableResIds.drawableResId09

    override fun getTaskData(): BookmarkGroup = BookmarkGroup(
        state.title, "",
        listOf(SceneSupport.killStep(state.text), SceneSupport.waitStep(state.button))
    )
}
