/*
 * Runs repository calls in coroutines started by launchScoped and exposes their outcomes through
 * LiveData. loadAward wraps claimQuickAward between showLoading and hideLoading, posts award
 * events and logs analytics for the new_ scene. refreshAward collects the wallet and passes its
 * RedTicketDetail to updateCanClaim, which decides canClaim.
 */
package app.chat.list.viewmodel

import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.ads.reward.dialog.NonStickyLiveData
import app.reward.model.RedTicketDetail
import app.reward.model.Reward
import app.rpg.repository.RPGRepository
import app.context.AppContext
import app.ui.base.helpers.launchScoped
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.rgp.model.data.AwardScene

class HomeViewModel(rpgRepository: RPGRepository) : ItemHolder(rpgRepository) {

    /**
     * This is a NonStickyLiveData, unlike the other fields, which are plain MutableLiveData.
     */
    val awardEvents = NonStickyLiveData<Reward>()
    val reward = MutableLiveData<Boolean>()
    val userName = MutableLiveData<Any>()
    val IconUrl = MutableLiveData<Any>()
    val canClaim = MutableLiveData<Boolean>()
    /** The detail page's opened packets and their total (RedPackDetailFragment). */
    val progress = MutableLiveData<ProgressHolder?>()

    fun loadAward(awardType: String, scene: String) {
        launchScoped {
            showLoading("")
            repository.claimQuickAward(awardType, scene).collect { resource ->
                when {
                    resource.isFailure -> {
                        awardEvents.setValue(resource.data!!)
                        if (scene == AwardScene.new_.name) {
                            AnalyticsTracker.sendEventWithValueG(StringDecoder2.decode(byteArrayOf(),140))
                        }
                    }

                    resource.isSuccess -> {
                        AppContext.log(resource.message.toString())
                        if (scene == AwardScene.new_.name) {
                            AnalyticsTracker.sendEventWithValueG(StringDecoder2.decode(byteArrayOf(),151))
                        }
                    }

                    else -> {}
                }
                // hideLoading runs after every resource the flow emits, so the loading view closes
                // after the first emission.
                hideLoading()
            }
        }
    }

    fun refreshAward() {
        launchScoped {
            repository.getWallet().collect { result ->
                if (result.isFailure) {
                    result.data?.let { updateCanClaim(it) }
                }
            }
        }
    }

    /**
     * canClaim is only ever set to true here. A null amountList or no qualifying tier leaves it at
     * its earlier value. For example, with exchange "5" and a tier of amount "3" with dayNum 2,
     * canClaim becomes true, because 3.0 <= 5.0 and 2 > 0.
     */
    fun updateCanClaim(data: RedTicketDetail) {
        // 存在金额不超过可兑换值且天数大于 0 的档位时标记为可领取
        data.amountList?.forEach { item ->
            if (item.amount.toFloat() <= data.exchange.toFloat() && item.dayNum > 0) {
                canClaim.setValue(true)
            }
        }
    }
}
