/*
 * Handles a status code by, for -1 only, fetching configuration from the bank client on the IO
 * dispatcher and then, on the main thread, either publishing the result and updating the AppConfig
 * balance and daily gold amount, or showing failure toasts. In every outcome the spinner dialog is
 * dismissed and the shared loading flag is cleared.
 */
package com.mc.cpyr.running.common.bank

import app.ad.dialog.base.SpinnerDialogFragment
import app.dialog.ui.ToastUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.resource.ids4.CatonPopupScenes
import app.reward.model2.WithdrawResult
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldExchangeCallback(
    private val scope: LifecycleCoroutineScope,
    private val result: MutableLiveData<WithdrawResult>,
    private val dialog: SpinnerDialogFragment
) : (Int) -> Unit {

    override fun invoke(status: Int) {
        // Any status other than -1 does nothing.
        if (status == -1) {
            scope.launch(Dispatchers.IO) {
                try {
                    val client = AppConfig.getBankClient()
                    val config = client.requestConfig()
                    // LiveData value assignment and dialog dismissal must run on the main thread,
                    // hence the nested launch.
                    launch(Dispatchers.Main) {
                        if (config.code == 200) {
                            result.value = config
                            AppConfig.statusCode = config.amount
                            val goldAmount = config.amountDay.toIntOrNull()
                            // A non-numeric daily amount, for example "abc", falls back to 0.
                            AppConfig.setGoldAmount(GoldType.AMOUNT_DAY, if (goldAmount != null) goldAmount!! else 0)
                            AppConfig.getBalanceLiveData().value = AppConfig.statusCode
                        } else {
                            AppConfig.getService().showInfoToast(
                                StringDecoder2.decryptString(byteArrayOf(), 123) + config.res +
                                    StringDecoder.decode(byteArrayOf(), 183) + config.message + "]"
                            )
                            ToastUtils.showToastRes(CatonPopupScenes.SYNC_FAILED)
                        }
                        // Runs after both branches, so the dialog closes whether the code was 200
                        // or not.
                        dialog.dismissAllowingStateLoss()
                        AppConfig.loadingFlag.set(false)
                    }
                } catch (e: Exception) {
                    // Cleared before switching threads, unlike the success path, which clears it
                    // on the main thread after dismissal.
                    AppConfig.loadingFlag.set(false)
                    launch(Dispatchers.Main) {
                        AppConfig.getService().showInfoToast(StringDecoder2.decryptString(byteArrayOf(), 115) + e.message)
                        ToastUtils.showToastRes(CatonPopupScenes.SYNC_FAILED)
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
