/*
 * Connects fragments to their lifecycle task queue. ResumedStep wraps the fragment's lifeQueue,
 * and post and runOnResume both just hand the task to queue.execute, so they behave the same.
 * launchResumed delegates entirely to the fragment's resumedContStep.
 */
package app.toast.resume

import app.lifecycle.scope.BaseViewFragment
import app.lifecycle.scope.LifecycleTaskQueue
import com.quanenix.product.app.base.helper.StepRunner
import com.quanenix.product.app.base.helper.step.ResumeContStep
import kotlin.coroutines.Continuation

/** Work handed to a fragment's task queue, run once the fragment is resumed. */
class ResumedStep internal constructor(private val queue: LifecycleTaskQueue) {
    fun post(task: Runnable) = queue.execute(task)

    fun runOnResume(task: Runnable) = queue.execute(task)
}

/**
 * Nothing is cached: each call wraps the fragment's queue in a new ResumedStep.
 */
internal fun getOrCreateStep(fragment: BaseViewFragment): ResumedStep = ResumedStep(fragment.lifeQueue())

/** Adds a step to [runner] whose [block] runs when [fragment] is resumed. */
internal fun launchResumed(
    fragment: BaseViewFragment,
    runner: StepRunner,
    block: (Continuation<Boolean>) -> Unit
): ResumeContStep = fragment.resumedContStep(runner, block)
