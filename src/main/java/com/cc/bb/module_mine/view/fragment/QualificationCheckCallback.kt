/*
 * Handles the step3 response: code 200 sets the muted flag and shows the awards-issued dialog,
 * while any other code or a null response shows a toast.
 */
package com.cc.bb.module_mine.view.fragment

import androidx.lifecycle.Observer
import app.actions.PrefsStore
import app.dialog.reward.AwardsIssuedDialog
import app.dialog.ui.ToastUtils
import app.lifecycle.scope.BaseDialogFragment
import app.reward.model2.StepResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class QualificationCheckCallback(
    private val continuation: Continuation<Boolean>,
    private val step: QualificationStepSuspend,
) : Observer<StepResponse?> {
    override fun onChanged(value: StepResponse?) {
        if (value != null && value.getCode() == 200) {
            // With muted set, QualificationStepSuspend resumes at once on later runs and does not
            // observe again.
            PrefsStore.getInstance().setMuted(true)
            val dialog: BaseDialogFragment = AwardsIssuedDialog()
            dialog.show(
                step.fragment.getChildFragmentManager(),
                "MineGetRedFiveQualification"
            )
        } else {
            // Uses the server message when one is present; a null response or a null message falls
            // back to the built-in failure text.
            ToastUtils.showToastOrDefault(value?.getMessage() ?: "网络请求失败")
        }
        // Both branches resume with false, so the runner sees false even after a successful award.
        continuation.resume(false)
    }
}
