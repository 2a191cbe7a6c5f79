/*
 * Loads sign-in reward tiers with their unlock state and publishes them, plus a sign count and an
 * ad video count, through LiveData. getData fetches withdrawal and config info on the IO
 * dispatcher, caches the raw configs in items and builds the entity list. updateUserInfo rebuilds
 * that list from the cached items, using the pack list returned by the update call. Both methods
 * put locked entries before unlocked ones, and updateUserInfo has nothing to rebuild until getData
 * has filled items.
 */
package app.video.money.mine

import android.util.Log
import app.android.helpers.launchScoped
import app.entity2.ClockInEntity
import androidx.lifecycle.MutableLiveData
import app.network.HistoryApi
import app.sign.model.SginConfig
import app.ui.base.fragment.binding.StateViewModel
import com.lc.UserHandleType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoMoneyClockModel : StateViewModel() {
    /**
     * The HistoryApi instance is created on first access, which the init block below already
     * triggers.
     */
    private val repositoryLazy = lazy { HistoryApi() }
    private val repository get() = repositoryLazy.value
    val itemsLiveData = MutableLiveData<List<ClockInEntity>>()
    val infoLiveData = MutableLiveData<String>()
    val countLiveData = MutableLiveData<Int>()

    init {
        loadCount()
    }

    fun loadCount() {
        val count= repository.getUserInfo().getAdVideoCount()
        countLiveData.update(count)
    }

    /**
     * Holds the configs from the last getData run; until then updateUserInfo publishes an empty
     * list.
     */
    var items= mutableListOf<SginConfig>()
    fun updateUserInfo(userHandleType: UserHandleType,money:String="",packId:String="") {
        launchScoped(this) {
            val data = repository.updateUserInfo(userHandleType, money,packId)
            Log.e("====+","updateUserInfo: ${data}", )
            val clockInEntityUnlock = mutableListOf<ClockInEntity>()
            val clockInEntityLocked= mutableListOf<ClockInEntity>()
            // Each config is matched by packId against the returned packs; a match copies isOpen
            // (null becomes "0"), and only "1" counts as unlocked. With no matching pack, isOpen
            // keeps ClockInEntity's own default and the entry is filed as locked.
            items?.forEach item@{ item ->
                val clockInEntity = ClockInEntity(item.limit.orEmpty(), item.desc.orEmpty(), item.award.orEmpty(), item.packId.orEmpty())
                data?.packList?.forEach { pack->
                    if (clockInEntity.packId == pack.packId){
                        clockInEntity.isOpen = pack.isOpen ?: "0"
                        if (pack.isOpen == "1"){
                            clockInEntityUnlock.add(clockInEntity)
                            // Leaves only this config's lambda, so the entry skips the locked list
                            // and the loop goes on with the next config.
                            return@item
                        }
                    }

                }
                clockInEntityLocked.add(clockInEntity)
            }
            // Locked entries come first, unlocked ones are appended after them
            clockInEntityLocked.addAll(clockInEntityUnlock)

            itemsLiveData.update(clockInEntityLocked)
        }
    }
    fun getData() {
        launchScoped(this) {
            withContext(Dispatchers.IO){
                val withdrawalInfo = repository.getProductWithdrawalInfo()
                val configData = repository.getProductConfigInfo()
                // If configData is null, string interpolation posts the literal text "null".
                infoLiveData.update("${configData?.signNum}")

                val clockInEntityUnlock = mutableListOf<ClockInEntity>()
                val clockInEntityLocked= mutableListOf<ClockInEntity>()
                // When sginConfig is null, items keeps its old contents and an empty list is still
                // published below.
                withdrawalInfo?.sginConfig?.let { signConfigs ->
                    items?.clear()
                    items?.addAll(signConfigs)

                    signConfigs.forEach item@{ item ->
                        val clockInEntity = ClockInEntity(item.limit.orEmpty(), item.desc.orEmpty(), item.award.orEmpty(), item.packId.orEmpty())
                        configData?.packList?.forEach { pack->
                            if (clockInEntity.packId == pack.packId){
                                clockInEntity.isOpen = pack.isOpen ?: "0"
                                if (pack.isOpen == "1"){
                                    clockInEntityUnlock.add(clockInEntity)
                                    return@item
                                }
                            }

                        }
                        clockInEntityLocked.add(clockInEntity)
                    }

                }
                // Locked entries come first, unlocked ones are appended after them
                clockInEntityLocked.addAll(clockInEntityUnlock)

                itemsLiveData.update(clockInEntityLocked)
            }
        }
    }

}
