/*
 * Suspends a step runner step until the act-end dialog emits, or skips the dialog when the stored
 * priority is high enough; the step reports true on both paths.
 */
package com.cc.bb.module_mine.view.fragment

import app.actions.PrefsStore
import app.dialog.reward.ActEndDialog
import com.quanenix.product.app.base.helper.StepRunner
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ActEndDialogStep(
    val fragment: MineFragment,
) : StepRunner.ResumeContStep() {
    override suspend fun execute(): Boolean = suspendCoroutine { safeContinuation ->
        val continuation: Continuation<Boolean> = StepRunner.StepContinuation(safeContinuation)
        // Priorities below 3 show the dialog; for example, priority 3 or more resumes at once with
        // no UI.
        if (PrefsStore.getInstance().getPriority() >= 3) {
            continuation.resume(true)
        } else {
            // The dialog receives the current priority, which is read from the store a second time
            // here.
            val dialog = ActEndDialog.newInstance(PrefsStore.getInstance().getPriority())
            dialog.show2(fragment.getChildFragmentManager(), "MineActEndDialog")
                .subscribeBy(onNext = ActEndDialogCallback(continuation, this))
        }
    }
}
