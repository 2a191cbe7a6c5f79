package com.mc.cpyr.running.common.bank

import android.content.DialogInterface
import app.ad.dialog.base.SpinnerDialogFragment
import app.ui.resources.StyleRes
import app.util.crypto2.StringDecoder2
import app.dialog.ui.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

/**
 * Button click callback that reports [label] and publishes the response.
 *
 * Behavior:
 * - Only handles BUTTON_POSITIVE (-1); other button types are ignored.
 * - When the request completes: updates the daily video info on code 200, publishes the response,
 *   closes the dialog and clears the loading flag.
 * - On failure: clears the loading flag, shows error info and ensures dialog is closed.
 */
class AppConfigSaveHandler(
    private val scope: CoroutineScope,
    private val label: String,
    private val state: MutableLiveData,
    private val dialog: SpinnerDialogFragment
) : (Int) -> Unit {

    override fun invoke(klass: Int) {
        if (klass != DialogInterface.BUTTON_POSITIVE) return

        scope.launch(Dispatchers.IO) {
            try {
                val apiService = com.mc.cpyr.running.common.bank.AppConfig.getUser(com.mc.cpyr.running.common.bank.AppConfig)
                val dailyDTO = apiService.reportEvent(label)

                launch(Dispatchers.Main) {
                    if (dailyDTO.code == 200) {
                        val cfg = com.mc.cpyr.running.common.bank.AppConfig.getConfigLiveData(com.mc.cpyr.running.common.bank.AppConfig)?.rewardConfig
                        cfg?.setVideoDaily(dailyDTO.videoDaily)
                    }
                    state.setValue(dailyDTO)
                    dialog.dismissAllowingStateLoss()
                    com.mc.cpyr.running.common.bank.AppConfig.loadingFlag.set(false)
                }

            } catch (elm: Exception) {
                com.mc.cpyr.running.common.bank.AppConfig.loadingFlag.set(false)

                launch(Dispatchers.Main) {
                    com.mc.cpyr.running.common.bank.AppConfig.getService(com.mc.cpyr.running.common.bank.AppConfig)
                        .showError(StringDecoder2.decryptString(byteArrayOf(), 119) + elm.message)
                    ToastUtils.showToastRes(StyleRes.dialogStyle)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
