/*
 * Suspends a host step until a server call settles, resuming with true to go on or false to stop.
 * A matching status code, or a NEW_USER or LOGIN_DAILY gold type, resumes with true at once with
 * no request. Otherwise fetchServerTime runs in the callback's scope, and its result is handled on
 * the main thread. A 200 code stores the returned data into the callback's element. Any other
 * code, or a thrown exception, clears the loading flag, dismisses the dialog and shows toasts.
 */
package com.mc.cpyr.running.common.bank

import app.ui.resources.StyleRes
import app.dialog.ui.ToastUtils
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.quanenix.product.app.base.helper.HostViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BalanceUpdateSuspender(
    private val callback: UpdateBalanceCallback
) : HostViewModel.Step() {
    override suspend fun awaitUpdate(): Boolean = suspendCoroutine { continuation ->
        // The step runner's own continuation wrapper receives the result
        val cont: Continuation<Boolean> = HostViewModel.StepContinuation(continuation)

        // These cases need no server round trip, so the step passes straight away.
        if (callback.statusCode == StringDecoder.decryptString(byteArrayOf(), 32) || callback.goldType == GoldType.NEW_USER || callback.goldType == GoldType.LOGIN_DAILY) {
            cont.resume(true)

            // Returning here stops the request below from running and resuming the same
            // continuation again.
            return@suspendCoroutine
        }

        callback.scope.launch {
            try {
                val api = AppConfig.getUser().fetchServerTime()

                launch(Dispatchers.Main) {
                    if (api.code == 200) {
                        // Null data falls back to a decoded default, so element is never left
                        // null.
                        callback.element.element = api.data ?: StringDecoder2.decode(byteArrayOf(), 60)
                        cont.resume(true)
                    } else {
                        AppConfig.loadingFlag.set(false)
                        callback.dialog.dismissAllowingStateLoss()
                        AppConfig.getService().showInfoToast(
                            StringDecoder.decryptString(byteArrayOf(), 140) + api.res + StringDecoder2.decode(byteArrayOf(), 7) + api.message + "]"
                        )
                        ToastUtils.showToastRes(StyleRes.styles_dialog_action_interstitial_create)
                        cont.resume(false)
                    }
                }
            } catch (e: Exception) {
                // A failed request lands here, and the loading flag is cleared before the UI work
                // is posted to the main thread.
                AppConfig.loadingFlag.set(false)

                launch(Dispatchers.Main) {
                    AppConfig.getService().showInfoToast(
                        StringDecoder.decryptString(byteArrayOf(), 34) + e.message
                    )
                    ToastUtils.showToastRes(StyleRes.styles_dialog_action_interstitial_create)
                    callback.dialog.dismissAllowingStateLoss()
                    // Resuming with false makes awaitUpdate return false.
                    cont.resume(false)
                }
            }
        }
    }
}
