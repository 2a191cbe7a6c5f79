/*
 * Loads a product config from HistoryApi into moneyInfo when the model is created, and offers
 * calls that update the video count, user info or money through the same service. Each call raises
 * the shared loading2 flag, runs its request on Dispatchers.IO and lowers the flag when the
 * request ends. addUserMoney chains two StepRunner steps: the first reads the current amount, and
 * the second writes the sum and hands the reply to a LiveData made for that call.
 */
package com.lc.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.log.VideoMoneyLogger
import app.network.HistoryApi
import app.sign.model.ConfigInfoResult
import com.dn.vi.app.base.helper.StepRunner
import com.lc.UserHandleType
import app.ui.base.fragment.binding.StateViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoMoneyHomeModel : StateViewModel() {

    private val service by lazy { HistoryApi() }
    /**
     * One flag for all requests, so any request that finishes clears it even while another is
     * still running.
     */
    val loading2 = AtomicBoolean(false)
    val moneyInfo = MutableLiveData<ConfigInfoResult>()
    val message2 = MutableLiveData<String>()
    val rewardAmount = MutableLiveData<String>()

    fun clearLoading() = loading2.set(false)

    init {
        // Runs the first load at construction, so moneyInfo fills without a call from the UI.
        fetchProductConfigInfo()
    }

    fun fetchProductConfigInfo() {
        loading2.compareAndSet(false, true)
        viewModelScope.launch(Dispatchers.IO) {
            val r = service.getProductConfigInfo()
            launch(Dispatchers.Main) {
                // A null reply leaves moneyInfo unchanged, but loading2 is still cleared.
                r?.let {
                    moneyInfo.value = it
                }
                loading2.set(false)
            }
        }
    }

    /* 更新看视频次数 */
    fun updateVideoCount() {
        loading2.compareAndSet(false, true)
        viewModelScope.launch(Dispatchers.IO) {
            service.updateVideoCount()
            loading2.set(false)
        }
    }

    /* 更新用户信息 */
    fun updateUserInfo(
        type: UserHandleType,
        money: String = "",
        packId: String = ""
    ) {
        loading2.compareAndSet(false, true)
        viewModelScope.launch(Dispatchers.IO) {
            service.updateUserInfo(type, money, packId)
            launch(Dispatchers.Main) {
                loading2.set(false)
            }
        }
    }

    /* 增加用户金额 */
    fun addUserMoney(
        type: UserHandleType,
        money: String = "",
        packId: String = ""
    ): LiveData<ConfigInfoResult> {
        loading2.compareAndSet(false, true)
        // A new LiveData for each call, so each caller sees only its own result.
        val liveData = MutableLiveData<ConfigInfoResult>()
        // Step 1 writes this and step 2 reads it, so the steps must run in this order.
        var originMoney = "0"
        VideoMoneyLogger.logger.info("updateUserInfo start")
        StepRunner.runner(viewModelScope) {
            // Step 1: read the current amount
            addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val callback = StepRunner.StepContinuation(cont)
                    viewModelScope.launch(Dispatchers.IO) {
                        val info = service.getProductConfigInfo()
                        // A missing reply or amount falls back to "0", so step 2 adds to zero.
                        originMoney = info?.amount ?: "0"
                        callback.resume(true)
                    }
                }
            })
            // Step 2: store the increased amount and publish the result
            addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val callback = StepRunner.StepContinuation(cont)
                    viewModelScope.launch(Dispatchers.IO) {
                        // For example, amount "1.5" and money "2" give "3.5". Money that is empty
                        // or not a number adds 0f.
                        val newMoney = (originMoney.toFloat() + (money.toFloatOrNull() ?: 0f)).toString()
                        val r = service.updateUserInfo(type, newMoney, packId)
                        launch(Dispatchers.Main) {
                            r?.let {
                                // Only a non-null reply is posted, and loading2 is cleared either
                                // way.
                                liveData.postValue(it)
                            }
                            loading2.set(false)
                            callback.resume(false)
                        }
                    }
                }
            })
        }
        return liveData
    }
}
