/*
 * Declares the Retrofit endpoints for coin operations. Each path is resolved relative to the base
 * URL set in CoinService. Every method is a suspend POST, so it must be called from a coroutine,
 * and a failed request surfaces as a thrown exception. Most calls send a prebuilt RequestBody.
 * getWelfare and claimDailyReward send only a value query parameter.
 */
package app.ui.resources.coins

import app.reward.model2.ApiResponse
import app.reward.model2.RewardInfo
import app.reward.model2.RewardResponse
import app.reward.model2.StepResponse
import app.reward.model2.VideoDailyResponse
import app.reward.model2.WithdrawResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CoinApi {
    
    /**
     * 获取金币配置
     */
    @POST("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@Body body: RequestBody): RewardResponse
    
    /**
     * 获取历史记录
     */
    @POST("coins/History/v4")
    suspend fun getHistory(@Body body: RequestBody): WithdrawResult
    
    /**
     * 领取福利
     */
    @POST("coins/welfare/v4")
    suspend fun getWelfare(@Query("value") value: String): StepResponse
    
    /**
     * 领取每日奖励
     */
    @POST("coins/dailyReward/v4")
    suspend fun claimDailyReward(@Query("value") value: String): WithdrawResult
    
    /**
     * 获取兑换数据
     */
    @POST("coins/getCon/v4")
    suspend fun getConversion(@Body body: RequestBody): ApiResponse<String>
    
    /**
     * 提现/兑换
     */
    @POST("coins/Withdraw/v4")
    suspend fun withdraw(@Body body: RequestBody): RewardInfo
    
    /**
     * 获取看视频释放福利
     */
    @POST("coins/getVideoW/v4")
    suspend fun getVideoWelfare(@Body body: RequestBody): VideoDailyResponse
    
    /**
     * 扣除金币
     */
    @POST("coins/Deduct/v4")
    suspend fun deductCoins(@Body body: RequestBody): WithdrawResult
}
