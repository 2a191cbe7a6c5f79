/*
 * Defines the UM scene trigger. It opens a dialog for every throttled URL from the reminder
 * scheduler's status. It matches events by passing them to popup scene 25, after running the ad
 * environment checks. A missing scene or a refused show makes the match fail.
 */
package app.quarebex.trigger

import com.tz.scenes.impl.common.TriggerEnum
import app.cache.store3.ThrottledObserver
import app.connectivity.monitor.ReminderScheduler
import app.proxy.callback.launcher.ProxyLauncher
import app.scene.um.UmScene
import app.scenes.home.SceneLauncher
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import app.scenes.impl.ui.popup.manager.tasks.PopupScenesManager
import app.scenes.manager.trigger.AbsTrigger
import app.scenes.report.AdEnvironmentGuard
import app.text.strings.SecondaryStringDecoder
import app.text.strings.StringDecoder

class UserMonitorDialogTrigger : AbsTrigger() {
    private val dialogConsumer: ThrottledObserver<String> =
        object : ThrottledObserver<String>() {
            override fun handleChange(url: String) {
                openDialog(url)
            }
        }

    override suspend fun matchesEvent(event: Any?): Boolean {
        // Runs on every match attempt, before the scene lookup, whatever the result.
        AdEnvironmentGuard.getInstance().runAllChecks()
        val scene: PopupScene? = PopupScenesManager.getInstance().getScene(25)
        // A missing scene is logged as an error and reported as no match, rather than throwing.
        if (scene == null) {
            ProxyLauncher.buildFlow().error(SecondaryStringDecoder.decode(byteArrayOf(), 198))
            return false
        }
        // The scene's show result alone decides the match; a false result is logged as a warning.
        val matched: Boolean = scene.show(event)
        if (!matched) {
            logger.warn(StringDecoder.decode(byteArrayOf(), 127))
            return false
        }

        ProxyLauncher.buildFlow().info(StringDecoder.decode(byteArrayOf(), 54) + scene)
        return true
    }

    override fun getType(): String {
        return TriggerEnum.UM.getType()
    }

    override fun activate() {
        ReminderScheduler.getStatus().observeForever(dialogConsumer)
    }

    /**
     * Nothing is undone here; activate's observer registration is left as it is.
     */
    override fun deactivate() {}

    override fun source(): SceneLauncher {
        return UmScene()
    }
}
