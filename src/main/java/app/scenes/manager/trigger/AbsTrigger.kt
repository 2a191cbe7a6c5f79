package app.scenes.manager.trigger

import android.content.Intent
import app.logger.Logger
import app.lifecycle.scope.AppContextProvider
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.recent.RecentIntents
import app.scenes.home.SceneLauncher
import app.scenes.report.ScenesBootstrap
import app.splash.CountdownActivity
import com.quanenix.product.app.base.helper.TimeoutManager
import com.tz.gg.appproxy.config.bean.FlowPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An out-of-app trigger: [activate] starts listening for its event, [openDialog] turns an event
 * that [matchesEvent] accepts into the pop-up page of its scene ([source]), shown in the dialog
 * activity; [deactivate] runs when that page has closed ([TriggerRegistry]).
 */
abstract class AbsTrigger {

    val logger: Logger.TagLogger
        get() = Logger.getTaggedLogger("Trigger-" + getType())

    abstract suspend fun matchesEvent(event: Any?): Boolean

    abstract fun getType(): String

    abstract fun activate()

    abstract fun deactivate()

    abstract fun source(): SceneLauncher

    /** The trigger's event [url] came: unless this trigger's page shows, opens it when the event matches. */
    fun openDialog(url: String) {
        ScenesBootstrap.scope.launch {
            if (TriggerRegistry.isActive(getType())) {
                logger.info("page already showing, event skipped: $url")
                return@launch
            }
            val matched = try {
                matchesEvent(url)
            } catch (e: Exception) {
                logger.warn("event not matched: $e")
                false
            }
            if (matched) {
                withContext(Dispatchers.Main) { openPage(url) }
            }
        }
    }

    /**
     * Makes the scene's page with its factory and hands it to the dialog activity (on the main
     * thread); false when this trigger's page already shows or the factory gives none.
     */
    fun openPage(url: String): Boolean {
        if (TriggerRegistry.isActive(getType())) return false
        val launcher = source()
        val factory = launcher.factory()
        val route = FlowRoute(
            getType(),
            FlowRoute.Source(launcher.pageName(), url, true, true),
            FlowPath(getType(), url),
            true
        )
        val fragment = try {
            factory.createFragment(route)
        } catch (e: Exception) {
            logger.warn("no page: $e")
            null
        } ?: return false
        val page = FlowPage(getType(), getType(), fragment)
        factory.navigate(page)
        TriggerRegistry.activate(getType())
        TimeoutManager.holder.get().put(FlowPage.defaultTag, page)
        val context = AppContextProvider.getContext()
        val intent = Intent(context, CountdownActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        RecentIntents.attachIntentId(intent)
        context.startActivity(intent)
        logger.info("page opened: " + fragment.javaClass.simpleName)
        return true
    }
}
