/*
 * Sends account, reward and withdrawal requests to the backend and returns what the server gives
 * back. Each call builds a params object, stamps it with launcher identifiers through
 * fillCommonFields, turns it into JSON with Gson, passes it through encrypt and sends it on a
 * fresh ApiManager.create() service. The suspend calls return the payload only on code 200. Any
 * other code shows a toast with the server message and returns null, and any exception also
 * returns null without a toast. updateUserInfo also writes the returned balances into UserStore,
 * and the new-user packet call is a Flow that runs on the IO dispatcher.
 */
package app.network

import app.clock.util.RouteCore
import app.context.BATContext
import app.dialog.ui.ToastUtils
import app.entity2.UserEntity
import app.log.VideoMoneyLogger
import app.request.params.AuthParams
import app.request.params.CommonParams
import app.request.params.RewardParams
import app.sign.model.ConfigInfoResult
import app.sign.model.WithdrawHistory
import app.sign.model.WithdrawalInfoResult
import app.store.UserStore
import com.google.gson.Gson
import com.lc.UserHandleType
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import resource.Resource

class HistoryApi {
   /**
    * Lazily holds the UserStore object, which getUserInfo hands out.
    */
   private val listeners by lazy {
       UserStore
   }

    /**
     * Sets the fields on the receiver and returns that same instance, so it can be chained on
     * RewardParams or AuthParams without losing their type.
     */
    private fun <T : CommonParams> T.fillCommonFields(): T {
        this.appid = RouteCore.AppLauncher.instance.appId
        this.lsn = RouteCore.AppLauncher.instance.lsn
        this.prjid = RouteCore.AppLauncher.instance.projectId
        this.imei = RouteCore.AppLauncher.instance.deviceId
        this.cha = RouteCore.AppLauncher.instance.channel
        // 动态设置 timestamp（当前时间戳）
        this.timestamp = System.currentTimeMillis().toString()
        return this
    }

    // 获取产品配置信息
     suspend fun getProductConfigInfo(
    ): ConfigInfoResult? {
        return try {
            val request = CommonParams().fillCommonFields()
            val json = gson.toJson(request)

            val apiService = ApiManager.create()
            val response = apiService.queryVideo(
                encrypt(json)
            )
            // Only 200 counts as success; for anything else the caller gets null, the same as for
            // an exception.
            if (response.code == 200) {
                response.data
            } else {
                ToastUtils.showToastOrDefault(response.message ?: "网络请求失败")
                null
            }
        } catch (_: Exception) {
            null
        }

    }

    // 领金币或者领提现余额
     suspend fun updateUserInfo(
        type: UserHandleType,
        amount: String,
        packId: String
    ): ConfigInfoResult? {
        return try {
            val request = RewardParams()
                .fillCommonFields()
            // Sends the enum name in lowercase using the default locale, for example AMOUNT
            // becomes "amount".
            request.handleType = type.name.lowercase(Locale.getDefault())
            VideoMoneyLogger.logger.info("request.handleType = ${request.handleType}")
            // Only the field that matches the type is set; any other type sends neither amount nor
            // packId.
            when (type) {
                UserHandleType.AMOUNT -> request.amount = amount
                UserHandleType.PACK -> request.packId = packId
                else -> {}
            }
            val json = gson.toJson(request)
            val apiService = ApiManager.create()
            val response = apiService.fetchMfy(
                encrypt(json)
            )
            if (response.code == 200) {
                // If data is null, the !! throws and the catch returns null, so the store is not
                // updated. A null amount is stored as an empty string.
                getUserInfo().setUserInfo(
                    UserEntity(video = response.data!!.video, amount = response.data!!.amount.orEmpty()))
                response.data
            } else {
                ToastUtils.showToastOrDefault(response.message ?: "网络请求失败")
                null
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Fetched from the app context on every access rather than cached.
     */
    private val gson: Gson get() = BATContext.getAppContext().gson

    // 更新视频观看次数
    suspend fun updateVideoCount(): String? {
        return try {
            val request = CommonParams().fillCommonFields()
            val json = gson.toJson(request)

            val apiService = ApiManager.create()
            val response = apiService.increment(
                encrypt(json)
            )
            VideoMoneyLogger.logger.info("更新视频观看次数 $response")
            if (response.code == 200) {
                // On success this returns the server message, not a data payload.
                response.message
            } else {
                ToastUtils.showToastOrDefault(response.message ?: "网络请求失败")
                null
            }
        } catch (_: Exception) {
            null
        }

    }

    // 获取提现记录
    suspend fun getCashHistory(
    ): List<WithdrawHistory>? {
        return try {
            val request = CommonParams().fillCommonFields()
            val apiService = ApiManager.create()
            // Same request shape as the other calls; only the endpoint differs.
            val response = apiService.getHistory(encrypt(gson.toJson(request)))
            if (response.code == 200) {
                response.data
            } else {
                ToastUtils.showToastOrDefault(response.message ?: "网络请求失败")
                null
            }
        } catch (_: Exception) {
            null
        }
    }
    // 获取提现配置信息
    suspend fun getProductWithdrawalInfo(
    ): WithdrawalInfoResult? {
        return try {
            val request = CommonParams().fillCommonFields()
            val apiService = ApiManager.create()
            val response = apiService.getCoinsConfig(encrypt(gson.toJson(request)))
            if (response.code == 200) {
                response.data
            } else {
                ToastUtils.showToastOrDefault(response.message ?: "网络请求失败")
                null
            }
        } catch (_: Exception) {
            null
        }
    }

    // 新人红包
    fun getNewUserRedPacket(infoId: String, packageName: String): Flow<Resource<Any?>> = flow {
        // The package name and openid are set first, then the common fields are added on top.
        val request = AuthParams(pkg = packageName, openid = infoId)
            .fillCommonFields()

        val response = ApiManager.create().claimNewsReward(encrypt(gson.toJson(request)))
        if (response.code == 200) {
            // Success is emitted as Resource.Loading carrying the payload; callers must treat that
            // state as the result.
            emit(Resource.Loading(response.data))
        } else {
            emit(Resource.Failure(response.message ?: "网络请求失败"))
        }
    }.catch {
        // Any exception upstream, including a failed request, becomes a Failure with a fixed
        // message instead of reaching the collector.
        emit(Resource.Failure("网络请求失败"))
    }.flowOn(Dispatchers.IO)

     /**
      * Used by updateUserInfo to store the new balances.
      */
     fun getUserInfo(): UserStore {
        return listeners
    }
}
