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
import app.reward.model2.VideoDailyResponse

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
    private val state: MutableLiveData<VideoDailyResponse>,
    private val dialog: SpinnerDialogFragment
) : (Int) -> Unit {

    override fun invoke(klass: Int) {
        if (klass != DialogInterface.BUTTON_POSITIVE) return

        scope.launch(Dispatchers.IO) {
            try {
                val apiService = AppConfig.getUser()
                val dailyDTO = apiService.reportEvent(label)

                launch(Dispatchers.Main) {
                    if (dailyDTO.code == 200) {
                        AppConfig.configValue?.videoDaily = dailyDTO.videoDaily
                    }
                    state.setValue(dailyDTO)
                    dialog.dismissAllowingStateLoss()
                    AppConfig.loadingFlag.set(false)
                }

            } catch (elm: Exception) {
                AppConfig.loadingFlag.set(false)

                launch(Dispatchers.Main) {
                    AppConfig.getService()
                        .showErrorToast(StringDecoder2.decryptString(byteArrayOf(), 119) + elm.message)
                    ToastUtils.showToastRes(StyleRes.dialogStyle)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
