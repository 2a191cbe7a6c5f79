/*
 * Completes the red-envelope lottery step when the dialog emits: a posted task sets the enabled
 * flag and then resumes with true.
 */
package com.cc.bb.module_mine.view.fragment

import app.actions.PrefsStore
import app.toast.resume.getOrCreateStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RedEnvelopeLotteryCallback(
    private val continuation: Continuation<Boolean>,
    private val step: RedEnvelopeLotteryStep,
) : (Int) -> Unit {
    override fun invoke(p1: Int) = postResumeOnMain(p1)

    fun postResumeOnMain(status: Int) {
        getOrCreateStep(step.fragment).post {
            // With the flag set before the resume, a later RedEnvelopeLotteryStep skips the
            // dialog.
            PrefsStore.getInstance().setEnabled(true)
            continuation.resume(true)
        }
    }
}
