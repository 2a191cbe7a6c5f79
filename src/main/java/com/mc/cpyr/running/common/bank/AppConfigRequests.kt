package com.mc.cpyr.running.common.bank

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ad.dialog.base.SpinnerDialogFragment
import app.dialog.ui.ToastUtils
import app.network.api.service.ApiService
import app.reward.model2.RewardInfo
import app.reward.model2.RewardResponse
import app.reward.model2.VideoDailyResponse
import app.reward.model2.WithdrawResult
import kotlin.jvm.internal.Ref

/*
 * The coin server requests of [AppConfig]. Each shows the loading spinner, whose start hands -1 to
 * the request's callback; the answer is posted to the returned LiveData. While a request runs
 * ([AppConfig.loadingFlag]) a new one is refused with null, as is a context that is no activity.
 */

fun AppConfig.getUser(): ApiService = BankClientFactory()

fun AppConfig.getBankClient(): ApiService = BankClientFactory()

fun AppConfig.getService(): ToastUtils = ToastUtils

private fun <T> AppConfig.request(
    context: Context,
    result: MutableLiveData<T>,
    callback: (FragmentActivity, SpinnerDialogFragment) -> (Int) -> Unit
): MutableLiveData<T>? {
    val activity = context as? FragmentActivity ?: return null
    if (!loadingFlag.compareAndSet(false, true)) return null
    val dialog = SpinnerDialogFragment()
    val onResult = callback(activity, dialog)
    dialog.show2(activity.supportFragmentManager, "bank:loading").subscribe { onResult(it) }
    return result
}

/** Credits [amount] coins of [type]; [tag] marks a doubled reward, [timestamp] the reward's time. */
fun AppConfig.updateBalance(
    context: Context,
    type: GoldType,
    amount: String,
    tag: String = "",
    timestamp: String = System.currentTimeMillis().toString(),
): MutableLiveData<RewardInfo>? {
    val result = MutableLiveData<RewardInfo>()
    return request(context, result) { activity, dialog ->
        val time = Ref.ObjectRef<String>().also { it.element = timestamp }
        UpdateBalanceCallback(activity.lifecycleScope, amount, type, time, dialog, tag, result)
    }
}

fun AppConfig.updateBalanceWithDefaults(context: Context, type: GoldType, amount: String) =
    updateBalance(context, type, amount)

/** The withdraw options (coins and money of each). */
fun AppConfig.fetchGoldBalance(context: Context): MutableLiveData<RewardResponse>? {
    val result = MutableLiveData<RewardResponse>()
    return request(context, result) { activity, dialog -> ResultHandler(activity.lifecycleScope, result, dialog) }
}

/** The balance and the withdraw history. */
fun AppConfig.fetchPriceInfo(context: Context): MutableLiveData<WithdrawResult>? {
    val result = MutableLiveData<WithdrawResult>()
    return request(context, result) { activity, dialog -> GoldExchangeCallback(activity.lifecycleScope, result, dialog) }
}

/** Withdraws [coins] to the WeChat user [openId]. */
fun AppConfig.submitWithdraw(context: Context, coins: Any, openId: String): MutableLiveData<WithdrawResult?>? {
    val result = MutableLiveData<WithdrawResult?>()
    return request(context, result) { activity, dialog ->
        AppConfigPurchaseLambda(activity.lifecycleScope, coins.toString(), openId, result, dialog)
    }
}

/** Reports the WeChat user [openId]; the answer says whether today's video withdraw is used. */
fun AppConfig.fetchAccountInfo(context: Context, openId: String): MutableLiveData<VideoDailyResponse>? {
    val result = MutableLiveData<VideoDailyResponse>()
    return request(context, result) { activity, dialog -> AppConfigSaveHandler(activity.lifecycleScope, openId, result, dialog) }
}
