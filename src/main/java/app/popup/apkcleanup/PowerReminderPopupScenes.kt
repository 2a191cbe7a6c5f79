package app.popup.apkcleanup

import androidx.fragment.app.Fragment
import app.ad.enums.Battery
import app.cache.offline.model.BookmarkGroup
import app.cache.offline.model.PageDao
import app.cache.offline.model.PagePosition
import app.cache.offline.model.Step
import app.cache.offline.model.Task
import app.crash.BackgroundAppManager
import app.lifecycle.scope.AppContextProvider
import app.media.model.ThreeArgConsumer
import app.media.model.TwoArgConsumer
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import ui.fingerprint.FingerprintFragment
import app.resources.DrawableResIds
import app.ui.ids.logging.Log2
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PowerReminderPopupScenes : PopupScene() {

    // 30 minutes
    val reminderIntervalMs = 1800000

    private val databaseLazy = lazy {
        val context = AppContextProvider.ApplicationHolder.getContext()
        ScenesBatteryDatabase.getInstance(context)
    }

    private val daoLazy = lazy {
        database.getBatteryDao()
    }

    val database: ScenesBatteryDatabase by databaseLazy

    val dao: PageDao by daoLazy

    override suspend fun show(bulkStatus: Any?): Boolean {
        val status = checkBatteryDown()
        Log2.logWarning(
            tag = StringDecoder.decode(byteArrayOf(), 118),
            message = StringDecoder2.decode(byteArrayOf(), 214) + status,
        )
        if (status < 10) return false
        state.referrer = status.toString()
        dao.clear()
        return true
    }

    // Stores the current level, drops records older than the interval and
    // returns how far the level fell from the highest remaining record, or -1.
    suspend fun checkBatteryDown() : Int {
        val level = Battery.level
        val now = System.currentTimeMillis()
        val startTimestamp = now - reminderIntervalMs
        val lastLastLevel = withContext(Dispatchers.IO) {
            dao.insertAll(PagePosition(now, level))
            dao.findByBook(startTimestamp).forEach {
                dao.delete(it)
            }
            dao.getAll().maxByOrNull {
                it.page
            }
        }
        return if (lastLastLevel != null) {
            lastLastLevel.page - level
        } else -1
    }

    override fun findFragment(callback: TwoArgConsumer<Fragment, Boolean>): Fragment? {
        return FingerprintFragment.newInstance(ThreeArgConsumer { fragment, returnCode, reason ->
            callback.accept(fragment, returnCode)
        })
    }

    override fun createState(): Task {
        return Task(
            8,
            StringDecoder.decode(byteArrayOf(), 38),
            StringDecoder2.decode(byteArrayOf(), 131),
            "",
            StringDecoder2.decode(byteArrayOf(), 112),
            StringDecoder.decode(byteArrayOf(), 243),
            StringDecoder2.decode(byteArrayOf(), 240),
            StringDecoder2.decode(byteArrayOf(), 83),
            StringDecoder2.decode(byteArrayOf(), 47)
        ).apply {
            index = 23
            history = ""
        }
    }
    override fun getTaskData(): BookmarkGroup {
        return  BookmarkGroup(
            StringDecoder2.decode(byteArrayOf(), 115),
            "",
            arrayListOf(
                Step(
                    StringDecoder.decode(byteArrayOf(), 25),
                    suspend {
                        dao.clear()
                        true
                    }
                ),
                Step(
                    StringDecoder.decode(byteArrayOf(), 112),
                    suspend {
                        BackgroundAppManager.killBackgroundApps()
                        delay(700)
                        true
                    }
                ),
                Step(
                    StringDecoder.decode(byteArrayOf(), 16),
                    suspend {
                        delay(700)
                        true
                    }
                )
            )
        )
    }

    override fun getSceneType(): Int {
        return DrawableResIds.drawableResId05
    }
}
