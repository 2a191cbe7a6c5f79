/*
 * Keeps the current UserInfo in memory and publishes it through a MutableLiveData. loadUserInfo
 * republishes a held value or else fetches one on the IO dispatcher; saveUserInfo replaces it.
 */
package app.data.repository.run

import app.data.response.UserInfo
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UserInfoRepository {
    private val INSTANCE3: RunRepository = RunRepository()

    // 用户信息
    @get:JvmName("userInfoLiveData")
    val userInfoFlow = MutableLiveData<UserInfo>()

    fun getUserInfoFlow(): MutableLiveData<UserInfo> = userInfoFlow
    var userInfo: UserInfo? = null

    fun loadUserInfo() {
        if (userInfo != null) {
            // Because setValue must run on the main thread, loadUserInfo must be called there
            // whenever a value is already held.
            userInfoFlow.setValue(userInfo!!)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // A null result leaves userInfo null and publishes nothing, so the next loadUserInfo
            // call fetches again.
            userInfo = INSTANCE3.requestUserConfig()
            GlobalScope.launch(Dispatchers.Main) {
                userInfo?.let {
                    userInfoFlow.setValue(it)
                }
            }
        }
    }
    fun saveUserInfo(data: UserInfo?) {
        if (data != null) {
            userInfo = data
            // postValue may be called from any thread and hands the value to the main thread for
            // delivery.
            userInfoFlow.postValue(data)
        }
    }
}
