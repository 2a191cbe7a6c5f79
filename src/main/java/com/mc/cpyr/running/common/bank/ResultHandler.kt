/*
 * Serves as an (Int) -> Unit dialog callback: a result of -1 fetches the user profile on the IO
 * dispatcher, and any other value is ignored. Handling then moves to the main dispatcher, where a
 * 200 code posts the response to field and a failure shows an info toast plus a styled toast. Both
 * paths dismiss the dialog and clear AppConfig.loadingFlag.
 */
package com.mc.cpyr.running.common.bank

import app.ui.resources.StyleRes
import app.ad.dialog.base.SpinnerDialogFragment
import app.dialog.ui.ToastUtils
import app.util.crypto.string.decoder.StringDecoder
import androidx.lifecycle.LifecycleCoroutineScope
import app.reward.model2.RewardResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 对话框回调处理类：结果为 -1 时发起请求。
 *
 * @param scope 生命周期协程作用域，用于启动协程
 * @param field 用于接收请求结果的 ObservableField
 * @param dialog 请求结束后需要关闭的对话框
 */
class ResultHandler(
    private val scope: LifecycleCoroutineScope,
    private val field: MutableLiveData<RewardResponse>,
    private val dialog: SpinnerDialogFragment
) : (Int) -> Unit {

    override fun invoke(result: Int) = onResult(result)

    fun onResult(result: Int) {
        if (result == -1) {
            scope.launch(Dispatchers.IO) {
                try {
                    val userAccount = AppConfig.getUser()
                    val result = userAccount.fetchProfile()
                    launch(Dispatchers.Main) {
                        if (result.code == 200) {
                            field.postValue(result)
                        } else {
                            AppConfig.getService().showInfoToast(StringDecoder.decode(byteArrayOf(), 3) + result.res + StringDecoder.decode(byteArrayOf(), 88) + result.message + "]")
                            ToastUtils.showToastRes(StyleRes.dialogStyle)
                        }
                        // Dismissing with state loss allowed avoids an error if the host has
                        // already saved its state by the time the request returns.
                        dialog.dismissAllowingStateLoss()
                        AppConfig.loadingFlag.set(false)
                    }
                } catch (e: Exception) {
                    // In the catch path the flag is cleared on the IO thread before the code
                    // switches to main for the toasts and dismissal.
                    AppConfig.loadingFlag.set(false)
                    launch(Dispatchers.Main) {
                        AppConfig.getService().showInfoToast(StringDecoder.decode(byteArrayOf(), 90) + e.message)
                        ToastUtils.showToastRes(StyleRes.dialogStyle)
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
