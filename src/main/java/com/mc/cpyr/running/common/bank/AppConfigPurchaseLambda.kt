/*
 * Runs a registration request when invoked with -1 and does nothing for any other index. The
 * request runs on an IO coroutine in the given lifecycle scope, and its results are handled on the
 * main thread. On code 200 it stores the balance and gold amounts in AppConfig; otherwise it shows
 * a toast built from the response. It then posts the response to outputData, dismisses the spinner
 * dialog and clears AppConfig.loadingFlag.
 */
package com.mc.cpyr.running.common.bank

import app.ui.resources.StyleRes
import app.reward.model2.WithdrawResult
import app.ad.dialog.base.SpinnerDialogFragment
import app.network.api.service.ApiService
import app.dialog.ui.ToastUtils
import app.util.crypto.string.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleCoroutineScope

class AppConfigPurchaseLambda(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val attach: String,
    private val sdkKey: String,
    private val outputData: MutableLiveData<WithdrawResult?>,
    private val context: SpinnerDialogFragment
) : Function1<Int, Unit> {
    /**
     * Only -1 starts work; invoke(0) returns at once.
     */
    override fun invoke(index: Int) {
        if (index == -1) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val userApi: ApiService = AppConfig.getUser()
                    val response = userApi.register(attach, sdkKey)
                    // Results are applied on the main thread
                    launch(Dispatchers.Main) {
                        if (response.code == 200) {
                            AppConfig.statusCode = response.amount
                            // amountDay is a string; "12" gives 12, and a non-numeric value such
                            // as "abc" gives 0.
                            AppConfig.setGoldAmount(
                                GoldType.AMOUNT_DAY,
                                response.amountDay.toIntOrNull() ?: 0
                            )
                            AppConfig.setGoldAmount(GoldType.DAILY, response.daily)
                            AppConfig.getBalanceLiveData().postValue(AppConfig.statusCode)
                        } else {
                            // The toast text joins two decoded pieces with response.res and
                            // response.message and ends with "]".
                            val text = StringDecoder.decryptString(
                                byteArrayOf(),
                                206
                            ) + response.res + StringDecoder2.decryptString(
                                byteArrayOf(),
                                104
                            ) + response.message + "]"
                            AppConfig.getService().showInfoToast(text)
                        }
                        // Posted on both the success and the error branch, so observers receive
                        // every response that arrives.
                        outputData.postValue(response)
                        context.dismissAllowingStateLoss()
                        AppConfig.loadingFlag.set(false)
                    }
                } catch (e: Exception) {
                    // On this exception path outputData gets no value, and the flag is cleared
                    // before the main-thread toast runs.
                    AppConfig.loadingFlag.set(false)
                    launch(Dispatchers.Main) {
                        val text2 =
                            StringDecoder.decryptString(byteArrayOf(), 184) + e.message
                        AppConfig.getService()
                            .showInfoToast(text2)
                        ToastUtils.showToastRes(StyleRes.dialogStyle)
                        context.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
