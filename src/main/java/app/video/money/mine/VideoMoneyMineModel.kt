/*
 * A view model that, on creation, requests the withdrawal payment options into mList and fills
 * mInfo from a cached user entity, falling back to a remote request when none is cached. Each user
 * entity is turned into a level label and an amount text, and its raw amount is also posted to
 * mDrawCash. loadNewUserRedPacket posts each result it collects to isResult.
 */
package app.video.money.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import resource.Resource
import app.ui.base.fragment.binding.StateViewModel
import app.ui.base.helpers.launchRequest
import app.entity2.UserEntity
import app.amount.item.AmountStateItemData
import app.amount.item.MineUserData
import app.network.HistoryApi

class VideoMoneyMineModel : StateViewModel() {

    private val repository by lazy { HistoryApi() }

    val mList = MutableLiveData<List<AmountStateItemData>>()

    val mInfo = MutableLiveData<MineUserData>()

    val mDrawCash = MutableLiveData<String>()

    val isResult = MutableLiveData<Resource<Any?>>()

    init {
        loadProductWithdrawalInfo()
        loadCachedUserInfo()
    }

    fun loadProductWithdrawalInfo() {
        launchRequest {
            val info = repository.getProductWithdrawalInfo()
            Log.e("====+", "getProductWithdrawalInfo: $info")
            // When the response or its payConfig is null, mList is left unchanged.
            info?.payConfig?.let {
                val list = it.map { item ->
                    AmountStateItemData(item)
                }
                mList.value = list
            }
        }
    }

    fun loadRemoteUserInfo() {
        launchRequest {
            repository.getProductConfigInfo()?.let {
                mInfo.value = UserEntity(it.video, it.amount ?: "0").toUserInfo()
            }
        }
    }

    fun loadCachedUserInfo() {
        // The cache is read on the calling thread, and a network request is made only when it
        // yields null.
        val entity = repository.getUserInfo().getUserInfo()
        if (entity != null) {
            mInfo.value = entity.toUserInfo()
        } else {
            loadRemoteUserInfo()
        }
    }

    private fun UserEntity.toUserInfo(): MineUserData {
        val vip = video.toVipLevel()
        val levelText = "我的等级:$vip"
        // mDrawCash is set as a side effect of each conversion, before mInfo receives the result.
        mDrawCash.value = amount

        val formattedAmount = String.format("%.3f", (amount.toDouble())) + "元"
        return MineUserData(levelText, formattedAmount)
    }

    // Maps the integral points to a level; anything outside the ranges is level 1.
    private fun Int.toVipLevel(): Int {
        // For example, 150 falls in 101..200 and gives level 7, while 0 and 1 both give level 1.
        return when (this) {
            in 0..1 -> 1
            in 2..5 -> 2
            in 6..10 -> 3
            in 11..20 -> 4
            in 21..50 -> 5
            in 51..100 -> 6
            in 101..200 -> 7
            in 201..500 -> 8
            in 501..1_000 -> 9
            in 1_001..2_000 -> 10
            in 2_001..5_000 -> 11
            in 5_001..10_000 -> 12
            in 10_001..Int.MAX_VALUE -> 13
            else -> 1
        }
    }


    fun loadNewUserRedPacket(pkg: String, openId: String) {
        launchRequest {
            repository.getNewUserRedPacket(pkg, openId).collect {
                Log.e("====+", "getNewUserRedPacket: $it")
                // Failed results are posted too, so observers must check the Resource state
                // themselves.
                isResult.value = it
                if (it.isFailure) {
                    Log.e("====+", "getNewUserRedPacket: $it")
                }
            }
        }
    }

}
