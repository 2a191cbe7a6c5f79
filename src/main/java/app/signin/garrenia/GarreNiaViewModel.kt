/*
 * Drives an early-rise sign-in screen, exposing a clock string, a tip line with a computed head
 * count and a wake-permission flag as LiveData. On creation it loads the stored sign-in state and
 * starts a clock refreshed every minute. The click handler either shows a toast or raises the
 * flag, and signIn records the current time, recomputes the tip and saves the state.
 */
package app.signin.garrenia

import android.view.View
import app.base.viewmodel.BaseViewModel
import app.dialog.ui.ToastUtils
import androidx.lifecycle.MutableLiveData
import app.logger.VLog
import app.morning.signin.model.GarreNiaDataBase
import app.morning.signin.repo.SignInRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class GarreNiaViewModel: BaseViewModel() {

    private val repo by lazy { SignInRepository() }
    private val timeText = MutableLiveData<String>()
    private val tipText = MutableLiveData<String>()
    private val wakeAllowed = MutableLiveData<Boolean>()
    /**
     * Starts out not signed in with an empty history until a loaded record replaces it; signIn
     * changes this object in place before saving it.
     */
    private var signState: GarreNiaDataBase = GarreNiaDataBase(arrayListOf(), false)
    private val timeFormat by lazy {
        try {
            SimpleDateFormat("HH:mm")
        } catch (e: Exception) {
            scopedLogger().error("conversion failed: ${e.message}")
            null
        }
    }


    init {
        loadWaterRecords()
        startTimer()
    }

    private fun computeTip() {
        // Starts at 1 when already signed in, else 0. At 7:30 while signed in the count is 1 + (30
        // + 7) * 3 + 6000 = 6112. From 9:00 on it is 6201 or 6202, and before 6:00 it is forced to
        // 0.
        var cnt = 0.plus(if (signState.isSignIn) 1 else 0)
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        scopedLogger().info("hour [$hour] minute [$minute]")
        when (hour) {
            in 0..5 -> cnt = 0
            in 6..8 -> cnt += (minute + hour) * 3 + 6000
            else -> cnt += 6201
        }
        tipText.value = "今日有${cnt}人 比你起得早哦"
    }


    fun getTimeText(): MutableLiveData<String> {
        return timeText
    }
    
    fun onGetUpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val confirmed = signState.isSignIn
        val cnt = Calendar.getInstance()
        val hour = cnt.get(Calendar.HOUR_OF_DAY)
        // Only hours 6 to 8 with no sign-in yet set the flag; every other case just shows a toast.
        when (hour) {
            in 0..5 -> ToastUtils.showToast("天还没亮再睡一会吧")
            else -> when {
                confirmed -> ToastUtils.showToast("今日已早起,继续保持")
                !confirmed && hour > 8 -> ToastUtils.showToast("明天要早起哦")
                else -> wakeAllowed.value = true
            }
        }
    }

    private fun saveWaterSign() {
        postResult(repo.saveSignInData(signState)?.subscribe({
            scopedLogger().info("save water sign in db suc!")
        }, {
            scopedLogger().error("save water sign in db fail!")
        }))
        scopedLogger().error("save water sign in db fail!")
    }

    fun updateTimeText() {
        val date = Date(System.currentTimeMillis())
        // If the formatter could not be built, the text becomes null.
        timeText.value = timeFormat?.format(date)
    }

    fun signIn() {
        signState.isSignIn = true
        signState.history.add(GarreNiaDataBase.SignInHistory(System.currentTimeMillis()))
        computeTip()
        saveWaterSign()
    }

    fun loadWaterRecords() {
        // Results are observed on the main thread because computeTip sets LiveData values
        // directly. A null result keeps the default state, and a failure still computes the tip.
        postResult(repo.loadSignInData().observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it != null) {
                signState = it
            }
            computeTip()
        }, {
            scopedLogger().error("query water db fail >>> ${it.message}")
            computeTip()
        }))
    }

    private fun startTimer() {
        // Each run updates the clock first, waits 60000 ms, then starts the next run, so the clock
        // shows right away.
        launch {
            updateTimeText()
            // refresh the clock once a minute
            delay(60000L)
            startTimer()
        }
    }
    
    fun getTipText(): MutableLiveData<String> {
        return this.tipText
    }
    
    fun getWakeAllowed(): MutableLiveData<Boolean> {
        return this.wakeAllowed
    }
    
    companion object {

        private fun scopedLogger() = VLog.scoped("get:up:early:vm")
    }
}
