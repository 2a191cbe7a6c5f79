package app.network

import app.sign.model.ConfigInfoResult
import app.sign.model.WithdrawHistory
import app.sign.model.WithdrawalInfoResult
import o0OoOooO.o0o0O0.oo0OOoO_2
import o0OoOooO.o0o0O0.oo0o0oo_2

interface NetApiService {

    @oo0OOoO_2("video/Coinscfg/v1")
    suspend fun getCoinsConfig(@oo0o0oo_2("value") value: String): BaseResult<WithdrawalInfoResult>

    @oo0OOoO_2("video/Mfy/v1")
    suspend fun fetchMfy(@oo0o0oo_2("value") value: String): BaseResult<ConfigInfoResult>

    @oo0OOoO_2("video/History/v1")
    suspend fun getHistory(@oo0o0oo_2("value") value: String): BaseResult<List<WithdrawHistory>>

    @oo0OOoO_2("video/Increment/v1")
    suspend fun increment(@oo0o0oo_2("value") value: String): BaseResult<String>

    @oo0OOoO_2("video/newsReward/v1")
    suspend fun claimNewsReward(@oo0o0oo_2("value") value: String): BaseResult<Any>

    @oo0OOoO_2("video/Query/v1")
    suspend fun queryVideo(@oo0o0oo_2("value") value: String): BaseResult<ConfigInfoResult>
}
