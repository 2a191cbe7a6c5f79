package core.framework.base.kit.app.step

import com.quanenix.product.app.base.helper.StepRunner
import kotlin.coroutines.Continuation

/** Builds step pipelines whose steps are suspending blocks: true goes on, false ends the run. */
object ResumeContFactory {

    fun create(): Pipeline = Pipeline()

    class Pipeline : StepRunner() {
        fun addStep(block: suspend () -> Boolean) = addStep(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = block()
        })
    }

    /** Resumes its step once; later results are dropped. */
    class StepContinuation(delegate: Continuation<Boolean>) : StepRunner.StepContinuation(delegate)
}
