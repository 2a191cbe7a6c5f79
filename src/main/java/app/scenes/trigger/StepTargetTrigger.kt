/*
 * Watches the step count of the StepProvider found through ARouter, and calls openDialog when a
 * count at or over StepProvider.stepLimit follows one under it. The last count seen is the only
 * state. The goal is read afresh on each count.
 */
package app.scenes.trigger

import androidx.lifecycle.Observer
import app.ad.dialog.state.StepProvider
import app.scenes.home.RouteScene
import app.scenes.home.SceneLauncher
import app.scenes.manager.trigger.AbsTrigger
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The step red-pack scene: when today's steps reach the daily goal ([StepProvider.stepLimit]), it
 * opens the in-app red-pack page that the scenes plug-in registered under [ROUTE]
 * ([scenes.factory.StepRedPackAppInFactory], "today's steps reached the goal"). It opens on the
 * step count's change from below the goal to the goal, once each time the count crosses it.
 */
class StepTargetTrigger : AbsTrigger() {

    private val scene = RouteScene(ROUTE)
    /**
     * Stays null until the first count arrives. observeForever hands over the current count at
     * once if the LiveData holds one, and that first count only sets this value.
     */
    private var lastSteps: Int? = null

    private val stepObserver = Observer<Int?> { value ->
        val steps = value ?: 0
        val before = lastSteps
        lastSteps = steps
        if (before != null && before < StepProvider.stepLimit && steps >= StepProvider.stepLimit) {
            // no deep link: the page's guide only closes
            openDialog("")
        }
    }

    /** Only while the scenes plug-in has a page factory under [ROUTE]. */
    override suspend fun matchesEvent(event: Any?): Boolean = scene.handler() != null

    override fun getType(): String = ROUTE

    override fun activate() {
        val provider = try {
            // A lookup that throws and a result that is not a StepProvider both end as null.
            ARouter.getInstance().build("/common/step/provider").navigation() as? StepProvider
        } catch (e: Exception) {
            null
        }
        if (provider == null) {
            logger.warn("no step provider")
            return
        }
        provider.getStepCountLiveData().observeForever(stepObserver)
    }

    override fun deactivate() {}

    override fun source(): SceneLauncher = scene

    companion object {
        /** The route key of the step-goal in-app red pack. */
        const val ROUTE = "virun_dplink_step"
    }
}
