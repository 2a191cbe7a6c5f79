/*
 * Suspends until the fragment's view model delivers the step3 result, or resumes with false at
 * once when the muted flag is already set.
 */
package com.cc.bb.module_mine.view.fragment

import app.actions.PrefsStore
import com.quanenix.product.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class QualificationStepSuspend(
    val fragment: MineFragment,
) : StepRunner.ResumeContStep() {
    override suspend fun execute(): Boolean = suspendCoroutine { safeContinuation ->
        val continuation: Continuation<Boolean> = StepRunner.StepContinuation(safeContinuation)
        if (PrefsStore.getInstance().isMuted()) {
            continuation.resume(false)
        } else {
            // The fragment is the lifecycle owner for this observation, and
            // QualificationCheckCallback performs the resume.
            MineFragment.accessViewModel(fragment)
                .provideScoped("step3")
                .observe(fragment, QualificationCheckCallback(continuation, this))
        }
    }
}
