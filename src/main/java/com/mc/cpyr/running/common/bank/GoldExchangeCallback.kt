package com.mc.cpyr.running.common.bank

import app.ad.dialog.base.SpinnerDialogFragment
import app.dialog.ui.ToastUtils
import app.lifecycle4.LifecycleScope
import androidx.lifecycle.MutableLiveData
import app.resource.ids4.CatonPopupScenes
import app.reward.model2.WithdrawResult
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldExchangeCallback(
    private val scope: LifecycleScope,
    private val result: MutableLiveData<WithdrawResult>,
    private val dialog: SpinnerDialogFragment
) : (Int) -> Unit {

    override fun invoke(status: Int) {
        if (status == -1) {
            scope.launch(Dispatchers.IO) {
                try {
                    val client = AppConfig.getBankClient()
                    val config = client.requestConfig()
                    launch(Dispatchers.Main) {
                        if (config.getCode() == 200) {
                            result.set(config)
                            val amount = config.getAmount()
                            AppConfig.setStatusCode(amount)
                            val goldAmount = config.getAmountDay().toIntOrNull()
                            AppConfig.setGoldAmount(GoldType.AMOUNT_DAY, if (goldAmount != null) goldAmount!! else 0)
                            AppConfig.getBalanceLiveData().set(AppConfig.getStatusCode())
                        } else {
                            AppConfig.getService().showInfoToast(
                                StringDecoder2.decryptString(byteArrayOf(), 123) + config.getErrorCode() +
                                    StringDecoder.decode(byteArrayOf(), 183) + config.getErrorMessage() + "]"
                            )
                            ToastUtils.showToastRes(CatonPopupScenes.SYNC_FAILED)
                        }
                        dialog.dismissAllowingStateLoss()
                        AppConfig.getLoadingFlag().set(false)
                    }
                } catch (e: Exception) {
                    AppConfig.getLoadingFlag().set(false)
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
