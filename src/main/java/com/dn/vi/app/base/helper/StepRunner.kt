package com.dn.vi.app.base.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import com.quanenix.product.app.base.helper.StepRunner as BaseRunner

/** The step runner under the name these pages use; see [BaseRunner]. */
class StepRunner : BaseRunner() {
    open class Step : BaseRunner.Step()

    open class ResumeContStep : BaseRunner.ResumeContStep()

    class StepContinuation(delegate: Continuation<Boolean>) : BaseRunner.StepContinuation(delegate)

    class ResumeCont(delegate: Continuation<Boolean>) : BaseRunner.StepContinuation(delegate)

    companion object {
        fun create(): StepRunner = StepRunner()

        /** Builds a runner with [block] and runs it in [scope]. */
        fun runner(scope: CoroutineScope, block: StepRunner.() -> Unit): StepRunner {
            val runner = StepRunner().apply(block)
            scope.launch { runner.run() }
            return runner
        }
    }
}
