package app.network.api

import app.data.response.ApiResponse
import app.data.response.UserInfo
import app.data.response.WithdrawHistoryResponse
import app.data.response.WithdrawItem
import o0OoOooO.o0o0O0.oo0OOoO_2
import o0OoOooO.o0o0O0.oo0o0oo_2

/**
 * Every endpoint takes one string under the key "value"; only getCoinsHistory returns
 * WithdrawHistoryResponse instead of an ApiResponse.
 */
interface ApiService {
    
    // 获取积分
    @oo0OOoO_2("coins/welfare/v5")
    suspend fun getWelfareCoins(@oo0o0oo_2("value") value: String): ApiResponse<UserInfo>
    
    @oo0OOoO_2("coins/thirdparty/v5")
    suspend fun getThirdPartyCoins(@oo0o0oo_2("value") value: String): ApiResponse<UserInfo>
    
    // 修改积分
    @oo0OOoO_2("coins/Modify/v5")
    suspend fun modifyCoins(@oo0o0oo_2("value") value: String): ApiResponse<UserInfo>
    
    // 查询积分
    @oo0OOoO_2("coins/Query/v5")
    suspend fun queryCoins(@oo0o0oo_2("value") value: String): ApiResponse<UserInfo>
    
    // 提现金额配置
    @oo0OOoO_2("coins/Coinscfg/v5")
    suspend fun getCoinsConfig(@oo0o0oo_2("value") value: String): ApiResponse<List<WithdrawItem>>
    
    // 提现记录
    @oo0OOoO_2("coins/History/v5")
    suspend fun getCoinsHistory(@oo0o0oo_2("value") value: String): WithdrawHistoryResponse
}
