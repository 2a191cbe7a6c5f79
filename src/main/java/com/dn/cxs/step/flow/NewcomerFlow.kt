/*
 * Runs a three-step newcomer reward sequence. It is executable only when the cached user info
 * reports isNew "0". run builds a StepRunner runner whose steps each show a dialog and suspend
 * until that dialog emits a result. They execute in the order added on the host's lifecycleScope,
 * and finish ends the flow on either completion or cancellation. One random amount from 78..80 is
 * handed to every step.
 */
package com.dn.cxs.step.flow

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.dialog.ui.FragmentUtils
import com.support.lib.common.reward.amount.rewardAmount
import com.support.lib.common.reward.amount.rewardConfig
import com.support.lib.scene.core.manager.SceneManager
import app.data.repository.run.UserInfoRepository
import app.rallavel.dialog.RallaVelDialog
import app.rallavel.dialog.NewDialog
import app.flow.lucky.AbstractFlow
import com.quanenix.product.app.base.helper.StepRunner
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NewcomerFlow(private val context: Context) : AbstractFlow(context) {

    /**
     * Returns false while user info has not been loaded, and only the exact string "0" counts as
     * new.
     */
    override fun isExecutable(): Boolean {
        val userInfoFlow = UserInfoRepository.getUserInfoFlow()
        val value = userInfoFlow.value
        if (value == null) {
            return false
        }
        val isNew = value.isNew
        return isNew == "0"
    }

    override fun getFlowId(): Int {
        return 1
    }

    override fun run() {
        super.run()
        // The range is inclusive, so the value is 78, 79 or 80.
        val randomInt: Int = (78..80).random()
        val taskManager = StepRunner
        with(taskManager) {
            // Launching in the host's lifecycleScope cancels the run when that lifecycle is
            // destroyed.
            val scope = FragmentUtils.requireHost(context).lifecycleScope
           val runner = newRunner()
            // Both outcomes call finish, so the flow ends whether the steps finish or are
            // cancelled.
            runner.onComplete {
                finish()
            }
            runner.onCancel {
                finish()
            }
            // Execution follows this order: the plain dialog, then the reward dialog, then the
            // config-based dialog.
            runner.addStep(PlainRequest(randomInt))
            runner.addStep(RetryRequest(randomInt))
            runner.addStep(TimedRequest(randomInt))
            scope.launch {
                runner.execute()
            }
        }
    }


    /**
     * Shows NewDialog and suspends until showForResult emits, then returns true.
     */
    inner class PlainRequest(amount: Int) : StepRunner.ResumeContStep() {
        override suspend fun perform(): Boolean {
            return suspendCoroutine { up ->
                val cont = StepRunner.StepContinuation(up)
                val newDialog = NewDialog()
                val manager = FragmentUtils.getFragmentManager(context)
                val tag = NewDialog.TAG
                val newCustomerDialog = newDialog.showForResult(manager, tag)
                // The emitted value is ignored, and any emission resumes the step through
                // controller.
                newCustomerDialog.subscribeBy {
                    controller.execute {
                        cont.resume(true)
                    }
                }
            }
        }
    }


    inner class RetryRequest(val amount: Int) : StepRunner.ResumeContStep() {
        override suspend fun perform(): Boolean {
            // Runs once per perform, before the dialog is shown.
            SceneManager.onNewcomerReward()
            return suspendCoroutine { up ->
                val cont = StepRunner.StepContinuation(up)
                // Unlike TimedRequest, this passes true and the random amount, converted to Float.
                val newDialog = RallaVelDialog(true, amount.toFloat())
                val manager = FragmentUtils.getFragmentManager(context)
                val tag = RallaVelDialog.TAG
                val newCustomerDialog = newDialog.showForResult(manager, tag)
                newCustomerDialog.subscribeBy {
                    controller.execute {
                        cont.resume(true)
                    }
                }
            }
        }
    }

    /**
     * Shows a second RallaVelDialog with false and the configured amount, and returns false once
     * it emits, where the other two steps return true.
     */
    inner class TimedRequest(amount: Int) : StepRunner.ResumeContStep() {
        override suspend fun perform(): Boolean {
            return suspendCoroutine { up ->
                val cont = StepRunner.StepContinuation(up)
                // 金额取自配置，不使用传入的随机值
                val newDialog = RallaVelDialog(false, rewardConfig.current().rewardAmount())
                val manager = FragmentUtils.getFragmentManager(context)
                // The "1" suffix keeps this tag distinct from RetryRequest's RallaVelDialog in
                // the same FragmentManager.
                val tag = RallaVelDialog.TAG + "1"
                val newCustomerDialog = newDialog.showForResult(manager, tag)
                newCustomerDialog.subscribeBy {
                    controller.execute {
                        // Resumes with false, so this step's perform result differs from the two
                        // earlier steps.
                        cont.resume(false)
                    }
                }
            }
        }
    }

}
