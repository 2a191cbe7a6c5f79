/*
 * Supplies the callback registry with a map from route keys to fragment factories: the step-goal
 * route plus five literal keys for the random, group, video, step and random red-pack pages. On
 * app creation it first runs the base class's setup and then registers one StepTargetTrigger with
 * TriggerRegistry.
 */
package scenes

import android.app.Application
import app.callback2.BaseAppCallback
import app.scenes.manager.trigger.TriggerRegistry
import app.scenes.trigger.StepTargetTrigger
import app.ui.fragment.FragmentFactory
import scenes.factory.LinkGroupAppInFactory
import scenes.factory.LinkVideoAppInFactory
import scenes.factory.RandomAppInFactory
import scenes.factory.RandomRedPackFactory
import scenes.factory.StepRedPackAppInFactory
import scenes.factory.TargetRedPackFactory

/**
 * The scenes module's page factories (named in the manifest's application meta-data): it
 * registers the in-app and the step red-pack pages under their route keys in [app.callback2.CallbackRegistry]
 * and starts the step-goal trigger, which opens the step one.
 */
class ScenesAppCallback : BaseAppCallback() {

    override fun isMainProcessOnly(): Boolean = true

    /**
     * mapOf keeps the last entry for a repeated key. StepTargetTrigger.ROUTE must therefore differ
     * from the five literal keys, or StepRedPackAppInFactory is replaced.
     */
    override fun getCallbacks(): Map<String, FragmentFactory> = mapOf(
        StepTargetTrigger.ROUTE to StepRedPackAppInFactory(),
        "virun_dplink_random" to RandomAppInFactory(),
        "virun_dplink_group" to LinkGroupAppInFactory(),
        "virun_dplink_video" to LinkVideoAppInFactory(),
        "virun_step" to TargetRedPackFactory(),
        "virun_random" to RandomRedPackFactory()
    )

    override fun onAppCreate(application: Application) {
        super.onAppCreate(application)
        TriggerRegistry.register(StepTargetTrigger())
    }
}
