/*
 * Declares the coin endpoints as suspend Retrofit calls. Each is a POST whose whole payload goes
 * in a single "value" query parameter. Five calls wrap their result in ApiResponse, while the
 * history call returns WithdrawHistoryResponse directly.
 */
package app.network.api

import app.data.response.ApiResponse
import app.data.response.UserInfo
import app.data.response.WithdrawHistoryResponse
import app.data.response.WithdrawItem
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    
    // 获取积分
    @POST("coins/welfare/v5")
    suspend fun getWelfareCoins(@Query("value") value: String): ApiResponse<UserInfo>
    
    /**
     * Same request and result shape as getWelfareCoins, but sent to the thirdparty path.
     */
    @POST("coins/thirdparty/v5")
    suspend fun getThirdPartyCoins(@Query("value") value: String): ApiResponse<UserInfo>
    
    // 修改积分
    @POST("coins/Modify/v5")
    suspend fun modifyCoins(@Query("value") value: String): ApiResponse<UserInfo>
    
    // 查询积分
    @POST("coins/Query/v5")
    suspend fun queryCoins(@Query("value") value: String): ApiResponse<UserInfo>
    
    // 提现金额配置
    @POST("coins/Coinscfg/v5")
    suspend fun getCoinsConfig(@Query("value") value: String): ApiResponse<List<WithdrawItem>>
    
    // 提现记录
    @POST("coins/History/v5")
    suspend fun getCoinsHistory(@Query("value") value: String): WithdrawHistoryResponse
}
