/*
 * Resumes the waiting act-end step with true once the dialog emits a value.
 */
package com.cc.bb.module_mine.view.fragment

import app.toast.resume.getOrCreateStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ActEndDialogCallback(
    private val continuation: Continuation<Boolean>,
    private val step: ActEndDialogStep,
) : (Int) -> Unit {
    override fun invoke(p1: Int) = postResumeOnMain(p1)

    fun postResumeOnMain(status: Int) {
        // The resume does not run inside the emission; it is queued through post on the object
        // returned for the step's fragment.
        getOrCreateStep(step.fragment).post {
            continuation.resume(true)
        }
    }
}
