/*
 * Runs a WeChat withdrawal as a flow with id 2, made of three dialog steps in order: text input,
 * withdrawal, then a success notice. run() queues the steps on a StepRunner and starts it in the
 * host's lifecycle scope, and both the success and failure outcomes call finish(). Each step
 * suspends until its dialog emits a value, then resumes its continuation with a Boolean through
 * controller.execute. The text accepted by the first step is kept in input, which the second step
 * reads, so the order of addStep calls matters.
 */
package com.dn.cxs.step.flow

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.dialog.ui.FragmentUtils
import app.dialog.ui.ToastUtils
import app.data.repository.run.UserInfoRepository
import app.rallavel.dialog.WxLoginDialog
import app.rallavel.dialog.WxWithdrawDialog
import app.rallavel.dialog.WxWithdrawSuccessDialog
import app.flow.lucky.AbstractFlow
import com.dn.vi.app.base.helper.StepRunner
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class WeixinFlow(private val context: Context) : AbstractFlow(context) {
    override fun getFlowId() = 2

    override fun isExecutable(): Boolean {
        // A missing user-info value or step1 field compares as null, so the flow is then not
        // executable.
        return UserInfoRepository.getUserInfoFlow().value?.step1 == "0"
    }

    /**
     * Written only by InputStep on non-empty text; it stays empty until then.
     */
    private var input = ""
    override fun run() {
        super.run()
        // The runner's coroutine is tied to the host's lifecycle and is cancelled with it.
        val scope = FragmentUtils.requireHost(context).lifecycleScope
        val stepRunner = StepRunner.create()
        stepRunner.onSuccess {
            finish()
        }
        stepRunner.onFailure {
            finish()
        }
        stepRunner.addStep(InputStep())
        stepRunner.addStep(WithdrawStep())
        stepRunner.addStep(TransferStep())
        scope.launch {
            stepRunner.run()
        }
    }

    inner class InputStep : StepRunner.ResumeContStep() {
        override suspend fun execute() = suspendCoroutine<Boolean> { continuation ->
            val cont = StepRunner.ResumeCont(continuation)
            WxLoginDialog().show2(
                FragmentUtils.getFragmentManager(context),
                WxLoginDialog.TAG
            ).subscribeBy {
                controller.execute {
                    // Empty text resumes false and leaves input unchanged.
                    if (it.isEmpty()) {
                        cont.resume(false)
                    } else {
                        input = it
                        cont.resume(true)
                    }
                }
            }
        }
    }

    inner class WithdrawStep : StepRunner.ResumeContStep() {
        override suspend fun execute() = suspendCoroutine<Boolean> { continuation ->
            val cont = StepRunner.ResumeCont(continuation)
            // Hands the dialog the text stored by InputStep.
            WxWithdrawDialog.newInstance(input).show2(
                FragmentUtils.getFragmentManager(context),
                WxWithdrawDialog.TAG
            ).subscribeBy {
                controller.execute {
                    // -1 is the dialog's success result
                    if (it == -1) {
                        cont.resume(true)
                    } else {
                        ToastUtils.showInfoToast("提现失败")
                        cont.resume(false)
                    }
                }
            }
        }
    }

    inner class TransferStep : StepRunner.ResumeContStep() {
        override suspend fun execute() = suspendCoroutine<Boolean> { continuation ->
            val cont = StepRunner.ResumeCont(continuation)
            WxWithdrawSuccessDialog().show2(
                FragmentUtils.getFragmentManager(context),
                WxWithdrawSuccessDialog.TAG
            ).subscribeBy {
                controller.execute {
                    // Resumes false whatever value the dialog emits.
                    cont.resume(false)
                }
            }
        }
    }
}
