package app.popup.apkcleanup

import app.cache.offline.model.BookmarkGroup
import app.cache.offline.model.Task
import app.resources.DrawableResIds
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import com.android.gfcctsdnm.twctsapple.R

/** Pop-up scene 1 of the scenes manager; its pop-up shows while memoryUsed() > 0.6f. */
class CatonPopupFragmentScenes : PopupScene() {

    override fun createState(): Task = SceneSupport.task(
        1, 1, R.string.scene_caton_fragment_title, R.string.scene_caton_fragment_text, R.string.scene_button
    )

    override suspend fun show(extra: Any?): Boolean = canShow(extra)

    override fun canShow(extra: Any?): Boolean = SceneSupport.memoryUsed() > 0.6f

    override fun getSceneType(): Int = DrawableResIds.drawableResId02

    override fun getTaskData(): BookmarkGroup = BookmarkGroup(
        state.title, "",
        listOf(SceneSupport.killStep(state.text), SceneSupport.waitStep(state.button))
    )
}
