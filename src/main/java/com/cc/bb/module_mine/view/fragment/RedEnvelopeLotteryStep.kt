/*
 * Suspends a step until the red-envelope lottery dialog emits, unless the enabled flag is already
 * set, in which case it resumes with true at once.
 */
package com.cc.bb.module_mine.view.fragment

import app.actions.PrefsStore
import app.dialog.reward.RedEnvelopeLotteryDialog
import app.ui.dialog.binding.BindingDialogFragment
import com.quanenix.product.app.base.helper.StepRunner
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class RedEnvelopeLotteryStep(
    val fragment: MineFragment,
) : StepRunner.ResumeContStep() {
    override suspend fun execute(): Boolean = suspendCoroutine { safeContinuation ->
        val continuation: Continuation<Boolean> = StepRunner.StepContinuation(safeContinuation)
        if (PrefsStore.getInstance().isEnabled()) {
            continuation.resume(true)
        } else {
            val dialog: BindingDialogFragment<Int> = RedEnvelopeLotteryDialog()
            // The callback receives each Int the dialog emits, and the tag names the dialog inside
            // the fragment's child fragment manager.
            dialog.show2(fragment.getChildFragmentManager(), "MineRedEnvelopeLottery")
                .subscribeBy(onNext = RedEnvelopeLotteryCallback(continuation, this))
        }
    }
}
