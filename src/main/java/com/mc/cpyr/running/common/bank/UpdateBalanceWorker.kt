/*
 * Uploads one balance record built from the values held by UpdateBalanceCallback. On the Main
 * dispatcher it then updates the stored amounts and LiveData or reports the error, dismisses the
 * dialog, clears AppConfig.loadingFlag and resumes the waiting step. The request runs on the
 * caller's dispatcher, which is IO when launched from UpdateBalanceSuspender.
 */
package com.mc.cpyr.running.common.bank

import app.ui.resources.StyleRes
import app.reward.model2.RewardInfo
import app.dialog.ui.ToastUtils
import app.util.security.text.cipher.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdateBalanceWorker(
    private val scope: CoroutineScope,
    private val continuation: Continuation<Boolean>,
    private val suspender: UpdateBalanceSuspender
) {
    suspend fun invokeSuspend(): Unit {
        try {
            // element.element is read when the call is made, so the Ref's current value is sent as
            // the timestamp. Any Exception thrown here goes to onBalanceFailure.
            val info =
                AppConfig.getUser().uploadRecord(
                    type = suspender.callback.goldType.value,
                    timestamp = suspender.callback.element.element,
                    coins = suspender.callback.amountText,
                    isDouble = suspender.callback.statusCode
                )
            onBalanceSuccess(info)
        } catch (e: Exception) {
            onBalanceFailure(e)
        }
    }

    private fun onBalanceSuccess(it: RewardInfo) {
        scope.launch(Dispatchers.Main) {
            // Only code 200 updates the stored balance. Any other code is shown as a toast with
            // res and message, and the stored amounts are left unchanged.
            if (it.code == 200) {
                // The sent timestamp is copied into note before posting, so observers of fragment
                // receive it together with the result.
                it.note = suspender.callback.element.element
                suspender.callback.fragment.value = it

                AppConfig.statusCode = it.amount
                AppConfig.setGoldAmount(
                    suspender.callback.goldType,
                    it.num
                )

                // A non-numeric amountDay stores 0 instead of throwing. For example, "12" stores
                // 12 and "abc" stores 0.
                AppConfig.setGoldAmount(GoldType.AMOUNT_DAY, it.amountDay.toIntOrNull() ?: 0)
                AppConfig.getBalanceLiveData().value = AppConfig.statusCode
                AppConfig.getService().showToast(StringDecoder.decode(byteArrayOf(), 166))
            } else {
                AppConfig.getService()
                    .showToast(
                        StringDecoder.decode(byteArrayOf(), 2) + it.res +
                            StringDecoder.decode(byteArrayOf(), 201) + it.message + "]"
                    )

                ToastUtils.showToastRes(StyleRes.dialogStyle)
            }
            // This runs on both branches, so the dialog closes whatever code came back.
            suspender.callback.dialog.dismissAllowingStateLoss()

            AppConfig.loadingFlag.set(false)
            // The continuation is resumed with false on both paths. It must be resumed exactly
            // once, because a second resume of a suspendCoroutine continuation throws.
            continuation.resume(false)
        }
    }

    private fun onBalanceFailure(it: Exception) {
        // Here the flag is cleared before switching to Main, while the success path clears it
        // inside the Main block.
        AppConfig.loadingFlag.set(false)
        scope.launch(Dispatchers.Main) {
            AppConfig.getService().showToast(StringDecoder.decode(byteArrayOf(), 169) + it.message)
            ToastUtils.showToastRes(StyleRes.dialogStyle)
            suspender.callback.dialog.dismissAllowingStateLoss()

            continuation.resume(false)
        }
    }
}
