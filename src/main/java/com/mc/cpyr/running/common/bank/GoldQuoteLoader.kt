/*
 * Requests a reward record for one gold type and publishes the outcome. load() extends
 * CoroutineScope: uploadRecord runs in the caller's context, and result handling is launched on
 * the main dispatcher. A 200 code posts the result and stores the amount and count in AppConfig;
 * any other code shows a toast containing result.res and result.message. AppConfig.loadingFlag is
 * reset after handling, or when an exception is caught.
 */
package com.mc.cpyr.running.common.bank

import app.util.crypto.string.decoder.StringDecoder
import androidx.lifecycle.MutableLiveData
import app.reward.model2.RewardInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 按黄金种类发起请求，成功后更新金额与余额。
 *
 * @param goldType 当前黄金种类
 * @param appId 应用ID
 * @param userId 用户ID
 * @param token 用户令牌
 * @param field 用于接收请求结果的 ObservableField
 */
class GoldQuoteLoader(
    private val goldType: GoldType,
    private val appId: String,
    private val userId: String,
    private val token: String,
    private val field: MutableLiveData<RewardInfo>
) {

    suspend fun CoroutineScope.load() {
        try {
            val userAccount = AppConfig.getUser()

            // 调用接口获取结果
            val result = userAccount.uploadRecord(goldType.value, appId, userId, token)

            launch(Dispatchers.Main) {
                if (result.code == 200) {
                    field.postValue(result)
                    // statusCode is assigned before balanceLiveData is posted, so balance
                    // observers receive this request's amount.
                    AppConfig.statusCode = result.amount
                    AppConfig.setGoldAmount(goldType, result.num)
                    AppConfig.balanceLiveData.postValue(AppConfig.statusCode)
                } else {
                    AppConfig.getService().showInfoToast(StringDecoder.decode(byteArrayOf(), 53) + result.res + StringDecoder.decode(byteArrayOf(), 239) + result.message + "]")
                }

                // 关闭加载标志
                AppConfig.loadingFlag.set(false)
            }
        } catch (e: Exception) {
            AppConfig.loadingFlag.set(false)
            e.printStackTrace()
        }
    }
}
