/*
 * Wraps each server call in one pattern: build a request object, stamp it with shared app and
 * device fields through addCommonParams, serialize it with Gson, AES-encrypt the JSON and pass the
 * ciphertext to one ApiService method. A response code of 200 counts as success. updateUserInfo,
 * reqWithdraw03 and reqWithdraw5 then store the returned user through UserInfoRepository. On other
 * codes or any exception, most methods show a toast and return null. reqWithdraw03 instead hands
 * back the raw response, or null with no toast. The companion's channelSuffix is shared state read
 * by every request.
 */
package app.data.repository.run

import android.os.Build
import app.clock.util.AppLauncher
import app.data.request.AppInfoRequest
import app.data.request.BaseRequest
import app.data.request.PackRequest
import app.data.request.StepRequest
import app.data.response.ApiResponse
import app.data.response.UserInfo
import app.data.response.WithdrawHistoryResponse
import app.data.response.WithdrawItem
import app.dialog.ui.ToastUtils
import app.lifecycle.scope.AppContextProvider
import app.network.api.ApiClient
import app.network.api.ApiService
import app.util.crypto.AesCrypto
import com.dn.cxs.common.http.repository.UserInfoType
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RunRepository {
    /**
     * Fetched from the application holder on each access, not cached in this object.
     */
    val gson: Gson get() = AppContextProvider.applicationHolder.getGson()

    fun toast(s: String) {
        // Launched on GlobalScope with the Main dispatcher so suspend methods running on any
        // dispatcher can show a toast; the job is fire-and-forget and not tied to any lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            ToastUtils.showToastOrDefault(s)
        }
    }

    suspend fun getWithdrawHistory(): WithdrawHistoryResponse? {
        try {
            val request = BaseRequest()
            addCommonParams(request)
            val json = gson.toJson(request)
            val apiService: ApiService = ApiClient.instance.createApiService()
            val encrypted = AesCrypto.encrypt(json)
            val response = apiService.getCoinsHistory(encrypted)
            // Returns the whole response object, whereas getWithdrawList returns only its data.
            if (response.code == 200) {
                return response
            } else {
                // Prefers the server's message and uses the fixed fallback text only when it is
                // null.
                toast(response.message ?: "网络请求失败")
            }
        } catch (e: Exception) {
            // Encryption, network and parsing failures all land here, so the caller sees only null
            // and cannot tell them apart.
            toast("网络请求失败")
        }
        return null
    }

    suspend fun getWithdrawList(): List<WithdrawItem>? {
        try {
            val request = BaseRequest()
            addCommonParams(request)
            val json = gson.toJson(request)
            val apiService: ApiService = ApiClient.instance.createApiService()
            val encrypted = AesCrypto.encrypt(json)
            val response = apiService.getCoinsConfig(encrypted)
            if (response.code == 200) {
                return response.data
            } else {
                toast(response.message ?: "网络请求失败")
            }
        } catch (e: Exception) {
               toast("网络请求失败")
        }
        return null
    }

    /**
     * 更新用户信息
     * @param type 更新操作类型
     * @param amount 操作类型为 AMOUNT 时使用
     * @param taskInfo 操作类型为 PACK 时使用
     */
    suspend fun updateUserInfo(
        type: UserInfoType,
        amount: String = "",
        taskInfo: String = ""
    ): UserInfo? {
        try {
            val request = PackRequest()
            addCommonParams(request)
            // handleType is always sent; the branch below adds at most one extra field, depending
            // on type.
            request.handleType = type.values

            // For example, AMOUNT with amount "5" sends amount "5", and PACK copies taskInfo into
            // packId. Other types send only the common fields and handleType. Because the defaults
            // are "", an AMOUNT call without an amount sends an empty string.
            when (type) {
                UserInfoType.AMOUNT -> {
                    request.amount = amount
                }

                UserInfoType.PACK -> {
                    request.packId = taskInfo
                }

                else -> {

                }
            }

            val json = gson.toJson(request)
            val apiService: ApiService = ApiClient.instance.createApiService()
            val encrypted = AesCrypto.encrypt(json)
            val response = apiService.modifyCoins(encrypted)
            if (response.code == 200) {
                // Saved before returning so stored user info matches what the caller receives.
                UserInfoRepository.saveUserInfo(response.data)
                return response.data
            } else {
                toast(response.message ?: "网络请求失败")
            }
        } catch (e: Exception) {
           toast("网络请求失败")
        }
        return null
    }

    suspend fun reqWithdraw03(openId: String): ApiResponse<UserInfo>? {
        try {
            val appInfo = AppLauncher.instance
            val request = AppInfoRequest()
            addCommonParams(request)
            request.packageName = appInfo.packageName
            request.openId = openId
            request.brand = Build.BRAND
            request.version = appInfo.appVersion
            val json = gson.toJson(request)
            val apiService: ApiService = ApiClient.instance.createApiService()
            val encrypted = AesCrypto.encrypt(json)
            val response = apiService.getThirdPartyCoins(encrypted)
            // Non-200 responses are still returned unchanged below, so the caller must check the
            // code and message itself; nothing is saved or toasted for them.
            if (response.code == 200) {
                UserInfoRepository.saveUserInfo(response.data)
            }
            return response
        } catch (e: Exception) {
            // Exceptions are swallowed without a toast.
            return null
        }
    }

    suspend fun reqWithdraw5(step: String): UserInfo? {
        try {
            val request = StepRequest()
            addCommonParams(request)
            // The step value is sent exactly as given, as a string.
            request.step = step
            val json = gson.toJson(request)
            val apiService: ApiService = ApiClient.instance.createApiService()
            val encrypted = AesCrypto.encrypt(json)
            val response = apiService.getWelfareCoins(encrypted)
            if (response.code == 200) {
                UserInfoRepository.saveUserInfo(response.data)
                return response.data
            } else {
                toast(response.message ?: "网络请求失败")
            }
        } catch (e: Exception) {
            toast("网络请求失败")
        }
        return null
    }

    suspend fun requestUserConfig(): UserInfo? {
        try {
            val request = BaseRequest()
            addCommonParams(request)
            val json = gson.toJson(request)
            val apiService: ApiService = ApiClient.instance.createApiService()
            val encrypted = AesCrypto.encrypt(json)
            val response = apiService.queryCoins(encrypted)
            // Unlike updateUserInfo, a successful result here is returned without being saved.
            if (response.code == 200) {
                return response.data
            } else {
                toast(response.message ?: "网络请求失败")
            }
        } catch (e: Exception) {
           toast("网络请求失败")
        }
        return null
    }

    /**
     * 添加通用参数到请求对象
     * @param request 请求对象
     * @return 带有通用参数的请求对象
     */
    fun <T : BaseRequest> addCommonParams(request: T): T {
        val appInfo = AppLauncher.instance
        request.appId = appInfo.appId
        // channelSuffix is appended to lsn; while it is "", lsn goes out unchanged, so the suffix
        // must be set before requests that need it.
        request.lsn = appInfo.lsn + channelSuffix
        request.projectId = appInfo.projectId
        request.imei = appInfo.deviceId
        request.channel = appInfo.channel
        // A fresh millisecond timestamp is taken as a decimal string on each call, so every
        // request carries its own send time.
        request.timestamp = System.currentTimeMillis().toString()
        return request
    }

    companion object {
        /**
         * Exposed to Java callers as a plain static field with no getter or setter.
         */
        @JvmField
        var channelSuffix = ""
    }
}
