/*
 * Retrofit endpoints, each a suspending POST whose only input is the encrypted request JSON in the
 * "value" query parameter, as built by encrypt. Responses arrive already decrypted and are parsed
 * into BaseResult with the payload type of the endpoint.
 */
package app.network

import app.sign.model.ConfigInfoResult
import app.sign.model.WithdrawHistory
import app.sign.model.WithdrawalInfoResult
import retrofit2.http.POST
import retrofit2.http.Query

interface NetApiService {

    @POST("video/Coinscfg/v1")
    suspend fun getCoinsConfig(@Query("value") value: String): BaseResult<WithdrawalInfoResult>

    @POST("video/Mfy/v1")
    suspend fun fetchMfy(@Query("value") value: String): BaseResult<ConfigInfoResult>

    @POST("video/History/v1")
    suspend fun getHistory(@Query("value") value: String): BaseResult<List<WithdrawHistory>>

    @POST("video/Increment/v1")
    suspend fun increment(@Query("value") value: String): BaseResult<String>

    @POST("video/newsReward/v1")
    suspend fun claimNewsReward(@Query("value") value: String): BaseResult<Any>

    @POST("video/Query/v1")
    suspend fun queryVideo(@Query("value") value: String): BaseResult<ConfigInfoResult>
}
