/*
 * Runs the "mine" page: it builds a fixed action menu, loads the local user and keeps a four-slot
 * daily sign-in state plus a page counter. That state is stored as Gson JSON of NativeAdInfo
 * (timestamp, records, pageIndex) under keyPrefix in PrefsStore. loadTaskList publishes the menu
 * and then calls loadSignData, which restores the stored state or starts fresh once the local day
 * has rolled over. checkAward and requestAward claim awards through the repository's flow, update
 * records or pageIndex, and persist each change with saveState.
 */
package app.login.viewmodel

import android.util.Log
import app.ads.reward.dialog.NonStickyLiveData
import app.android.helpers.ViewModelCoroutines
import app.clock.util.AppLauncher
import app.context.AppContext
import app.crash.DiagnosticReporter
import androidx.lifecycle.MutableLiveData
import app.login.R
import app.reward.model.Reward
import app.reward.model.UserInfo
import app.rpg.repository.RPGRepository
import app.storage2.PrefsStore
import app.ui.action.ActionItem
import app.ui.toggle.FlagPair
import app.util.crypto2.StringCipher
import app.util.crypto2.StringDecoder
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.data.AwardScene
import java.util.TimeZone

/**
 * 首页-我的
 */
class MineViewModel(repository: RPGRepository): RepositoryViewModel(repository) {
    val menuItemsLive =  MutableLiveData<List<ActionItem>>()
    // 用户信息
    val navigationEvents = MutableLiveData<UserInfo>()
    //签到数据
    val flagsLive = MutableLiveData<List<FlagPair>>()

    /**
     * Shared mutable slot list: it is replaced by the stored list on restore, appended to by
     * resetRecords, mutated in place by requestAward, and serialized by saveState.
     */
    var records = mutableListOf<FlagPair>()
    //签到领取奖励
    val signRecords = NonStickyLiveData<Reward>()
    /**
     * Preferences key under which the JSON sign-in state is read and written.
     */
    val keyPrefix = StringDecoder.decryptString(byteArrayOf(), 6)
    val pageIndex = NonStickyLiveData<Int>()

    // Saved sign-in state, read from the preferences on each use
    val storedData get() = PrefsStore.instance.get(keyPrefix)


    object OpenTaskRunnable : Runnable {
        override fun run() {
            DiagnosticReporter.sendSummary()
        }
    }

    object ReloadTaskRunnable : Runnable {
        override fun run() {
            DiagnosticReporter.sendReport()
        }
    }

    object EmptyTaskRunnable : Runnable {
        override fun run() {}
    }

    /**
     * Builds three menu entries, then loads sign-in data, so the menu is published before the
     * sign-in state.
     */
    fun loadTaskList() {
        val shipments = mutableListOf<ActionItem>()
        
        // First entry shows the device info as its subtitle, and its action does nothing.
        shipments.add(
            ActionItem(
                R.drawable.check,
                StringDecoder.decryptString(byteArrayOf(), 108),
                "${AppLauncher.DeviceInfo.getDeviceInfo()}",
                EmptyTaskRunnable
            )
        )
        shipments.add(
            ActionItem(
                R.drawable.upgrade,
                StringDecoder.decryptString(byteArrayOf(), 217),
                null,
                OpenTaskRunnable
            )
        )
        shipments.add(
            ActionItem(
                R.drawable.sftg,
                StringDecoder.decryptString(byteArrayOf(), 127),
                null,
                ReloadTaskRunnable
            )
        )
        menuItemsLive.setValue(shipments)
        loadSignData()
    }

    fun loadSignData() {
        val shipment = storedData
        Log.e(StringDecoder.decryptString(byteArrayOf(), 40), StringDecoder.decryptString(byteArrayOf(), 250)+shipment)

        // A null or empty stored value means no state has been saved yet, so fresh defaults are
        // created and written.
        if(!shipment.isNullOrEmpty()){
            val localStore = Gson().fromJson(shipment, NativeAdInfo::class.java)
            // Stored state from an earlier local day is discarded and replaced with fresh slots.
            val checkPass = isDayPassed(localStore.timestamp)
            if(checkPass){
                resetRecords()
                saveState()
            }else{
                pageIndex.postValue(localStore.pageIndex)
                records = localStore.records
                flagsLive.setValue(localStore.records)
            }
        }else{
            resetRecords()

            // pageIndex.value!! depends on resetRecords having just set it to 0.
            PrefsStore.instance.put(keyPrefix, Gson().toJson(
                NativeAdInfo(System.currentTimeMillis(), records,pageIndex.value!!)
            ))
        }
    }

    // Appends the four default sign-in slots, the first one enabled
    fun resetRecords() {
        val pressedSet = records
        pressedSet.add(FlagPair(false, true))
        pressedSet.add(FlagPair(false, false))
        pressedSet.add(FlagPair(false, false))
        pressedSet.add(FlagPair(false, false))
        flagsLive.setValue(pressedSet)
        pageIndex.setValue(0)
    }

    fun loadUserInfo(){
        ViewModelCoroutines.launchScoped(this){
            navigationEvents.setValue(repository.localSource().getLocalUser())
        }
    }

    /**
     * A slot that is checked but not yet expanded is claimable: block gets false and an award is
     * requested. Any other state passes true to block. An index outside records throws.
     */
    fun checkAward(index: Int,  block:(t:Boolean)->Unit) {
        val current = records[index]
        if(current == null){
            return
        }
        if(!current.expanded&&current.checked){
            block(false)
            flagsLive.postValue(records)
            // Uses the default arguments, so a claim result advances pageIndex rather than
            // changing records.
            requestAward(StringCipher.decryptString(byteArrayOf(), 110), AwardScene.newredpack.name)
            saveState()
        }else{
            block(true)
        }
    }


    private fun requestAward(channel: String, fpScene: String,isFromLottery: Boolean = false,position:Int = 0){
        ViewModelCoroutines.launchScoped(this) {
            setMessage("")
            // hideLoading runs after every emitted result, whatever its outcome.
            repository.claimQuickAward(channel, fpScene).collect {
                if(it.isFailure){
                    signRecords.postValue(it.value!!)
                    if(isFromLottery){
                        // Marks the claimed slot as done and enables the next one if it exists.
                        // With four slots, position 1 enables slot 2, while position 3 enables
                        // none because 4 > 4 is false.
                        records[position] = records[position].apply {
                            checked = false
                            expanded = true
                        }
                        if(records.size>position+1){
                            records[position+1].checked = true
                        }
                        flagsLive.postValue(records)
                    } else{
                        pageIndex.setValue(pageIndex.value!!+1)
                    }
                    saveState()
                }else if(it.isSuccess){
                    AppContext.log(it.message.toString())
                }
                hideLoading()
            }
        }
    }

    fun calculatePageIndex(){
        pageIndex.setValue(pageIndex.value!!+1)
        saveState()
    }

    /**
     * Stamps the current time, so the day check in loadSignData measures from the most recent
     * save.
     */
    private fun saveState() {
        val json = Gson().toJson(
            NativeAdInfo(System.currentTimeMillis(), records,pageIndex.value!!)
        )
        PrefsStore.instance.put(keyPrefix, json)
    }

    private fun isDayPassed(millis: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val timezone = TimeZone.getDefault()
        // Computes the start of the next local day after millis. With offset 0 and millis =
        // 90,000,000, the remainder is 3,600,000, giving 90,000,000 + 86,400,000 − 3,600,000 =
        // 172,800,000. Only the raw offset is used, so daylight saving is ignored.
        val daysPassed = (millis + 86_400_000 - (millis + timezone.rawOffset) % 86_400_000)
        Log.e(StringCipher.decryptString(byteArrayOf(), 9), StringDecoder.decryptString(byteArrayOf(), 226)+daysPassed)
        return currentTime >= daysPassed
    }

}
